/*
 * Finds candidate QR finder patterns in a binary grid. handlePossibleCenter takes the counts of
 * one horizontal dark-light-dark-light-dark run and re-checks the same shape vertically,
 * horizontally and along the top-left to bottom-right diagonal. It then merges the resulting
 * center into the candidates list or adds a new entry. hasStableCandidates tells whether at least
 * three candidates were confirmed twice or more with close module sizes. The stateCounts array is
 * a scratch buffer reused by every check, so calls on one instance must not overlap.
 */
package qrscan;

import bitgrid.BitGrid;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Known finder pattern element ratio: 1:1:3:1:1 (dark:light:dark:light:dark)
 * Detects candidate finder patterns from a binary matrix.
 */
public final class FinderPatternFinder {

    public static final PatternHolder INSTANCE = new PatternHolder();

    public final BitGrid image;
    /**
     * Holds FinderCandidate entries, each a center, an estimated module size and the number of
     * hits averaged into it.
     */
    public final ArrayList candidates;
    /**
     * Cleared and refilled by each of the three cross-checks; the caller's counts array is only
     * read, never written.
     */
    public final int[] stateCounts;
    public boolean found;

    public FinderPatternFinder(BitGrid image) {
        this.image = image;
        this.candidates = new ArrayList();
        this.stateCounts = new int[5]; // Dark, Light, Dark, Light, Dark
    }

    /**
     * Finds the center coordinate from the end position of a run.
     * Stateflow: DARK->LIGHT->DARK->LIGHT->DARK
     */
    public static float centerFromRun(int[] counts, int end) {
        // end is the index just past the last dark run, so stepping back over the two outer runs
        // and half the center run gives its middle. For example, counts {1,1,3,1,1} with end 7
        // give 7-1-1-1.5 = 3.5, the middle of pixels 2 to 4.
        return (float) (end - counts[4] - counts[3] - counts[2] / 2.0f);
    }

    /**
     * Validates that counts match the 1:1:3:1:1 ratio common to finder patterns.
     */
    public static boolean isFinderRatio(int[] counts) {
        // Any empty run rejects, and so does a total under 7, where a module would be smaller than
        // one pixel. Each outer run must be within half a module of one module, and the center
        // within 1.5 modules of three. {2,2,6,2,2} totals 14, gives module 2 and passes;
        // {2,2,6,2,4} gives module about 2.29, and its last run misses by about 1.71, over the
        // 1.14 limit.
        int totalLength = 0;
        for (int i = 0; i < 5; i++) {
            int count = counts[i];
            if (count == 0) {
                return false;
            }
            totalLength += count;
        }
        if (totalLength < 7) {
            return false;
        }
        float moduleSize = totalLength / 7.0f;
        float maxVariance = moduleSize / 2.0f;
        return Math.abs(moduleSize - counts[0]) < maxVariance && Math.abs(moduleSize - counts[1]) < maxVariance
                && Math.abs((moduleSize * 3.0f) - counts[2]) < (3.0f * maxVariance)
                && Math.abs(moduleSize - counts[3]) < maxVariance && Math.abs(moduleSize - counts[4]) < maxVariance;
    }

    /**
     * Calculates squared Euclidean distance between two candidates.
     */
    public static double distanceSquared(FinderCandidate a, FinderCandidate b) {
        double dx = a.x - b.x;
        double dy = a.y - b.y;
        return (dy * dy) + (dx * dx);
    }

    /**
     * Processes a row's transitions to find the center and validate vertical, horizontal and diagonal crossings.
     * @param row Current row index.
     * @param centerColumn Column just past the end of the horizontal run.
     * @param counts State counts array.
     * @return True if verified as a finder pattern.
     */
    public final boolean handlePossibleCenter(int row, int centerColumn, int[] counts) {
        // Total width of the horizontal run; the vertical and horizontal re-checks compare their
        // own totals against it.
        int transitionSum = counts[0] + counts[1] + counts[2] + counts[3] + counts[4];
        // For example, counts {1,1,3,1,1} ending at column 10 give 6.5, truncated to column 6.
        int horizontalCenter2 = (int) centerFromRun(counts, centerColumn);
        // The center run width caps each outer run in the vertical and horizontal scans.
        int maxOffset = counts[2];
        BitGrid matrix = this.image;
        int imageHeight = matrix.height;
        int[] verticalCounts = this.stateCounts;
        Arrays.fill(verticalCounts, 0);
        // Vertical cross-check through the estimated column
        int verticalY;
        // Walks up from the row itself over the center dark run; the downward walk starts one row
        // below, so that pixel is counted once.
        for (verticalY = row; verticalY >= 0 && matrix.get(horizontalCenter2, verticalY); verticalY--) {
            verticalCounts[2] = verticalCounts[2] + 1;
        }
        float verticalCenter;
        // Reaching the top edge inside the center run means there are no upper runs, so the check
        // fails.
        if (verticalY >= 0) {
            for (; verticalY >= 0 && !matrix.get(horizontalCenter2, verticalY); verticalY--) {
                if (verticalCounts[1] > maxOffset) {
                    break;
                }
                verticalCounts[1] = verticalCounts[1] + 1;
            }
            // Upper light and dark runs may reach maxOffset but not exceed it, since each loop
            // counts one past the cap and then rejects.
            if (verticalY < 0 || verticalCounts[1] > maxOffset) {
                verticalCenter = Float.NaN;
            } else {
                for (; verticalY >= 0 && matrix.get(horizontalCenter2, verticalY); verticalY--) {
                    if (verticalCounts[0] > maxOffset) {
                        break;
                    }
                    verticalCounts[0] = verticalCounts[0] + 1;
                }
                if (verticalCounts[0] > maxOffset) {
                    verticalCenter = Float.NaN;
                } else {
                    int verticalDy;
                    for (verticalDy = row + 1; verticalDy < imageHeight && matrix.get(horizontalCenter2, verticalDy); verticalDy++) {
                        verticalCounts[2] = verticalCounts[2] + 1;
                    }
                    if (verticalDy != imageHeight) {
                        for (; verticalDy < imageHeight && !matrix.get(horizontalCenter2, verticalDy); verticalDy++) {
                            // Below the center, the light and dark runs must stay strictly under
                            // maxOffset, a tighter bound than above.
                            if (verticalCounts[3] >= maxOffset) {
                                break;
                            }
                            verticalCounts[3] = verticalCounts[3] + 1;
                        }
                        if (verticalDy != imageHeight && verticalCounts[3] < maxOffset) {
                            for (; verticalDy < imageHeight && matrix.get(horizontalCenter2, verticalDy); verticalDy++) {
                                if (verticalCounts[4] >= maxOffset) {
                                    break;
                                }
                                verticalCounts[4] = verticalCounts[4] + 1;
                            }
                            // The vertical total must be within 40 percent of the horizontal
                            // width. With a width of 14, a total of 19 passes (25 < 28) and 20
                            // fails (30 is not).
                            if (verticalCounts[4] < maxOffset && Math.abs(transitionSum - (verticalCounts[0] + verticalCounts[1] + verticalCounts[2] + verticalCounts[3] + verticalCounts[4])) * 5 < transitionSum * 2 && isFinderRatio(verticalCounts)) {
                                // The center is measured from just past the lower dark run, as in
                                // centerFromRun.
                                verticalCenter = centerFromRun(verticalCounts, verticalDy);
                            } else {
                                verticalCenter = Float.NaN;
                            }
                        } else {
                            verticalCenter = Float.NaN;
                        }
                    } else {
                        verticalCenter = Float.NaN;
                    }
                }
            }
        } else {
            verticalCenter = Float.NaN;
        }
        if (Float.isNaN(verticalCenter)) {
            return false;
        }
        // Truncated to a row index for the horizontal re-check.
        int verticalCenterInt2 = (int) verticalCenter;
        int horizontalMaxOffset = counts[2];
        Arrays.fill(verticalCounts, 0);
        // Horizontal cross-check through the vertical center
        int horizontalX;
        // Re-scans the row through the vertical center, starting from the first column estimate,
        // with the same caps as the vertical scan.
        for (horizontalX = horizontalCenter2; horizontalX >= 0 && matrix.get(horizontalX, verticalCenterInt2); horizontalX--) {
            verticalCounts[2] = verticalCounts[2] + 1;
        }
        int imageWidth = matrix.width;
        float horizontalCenter;
        if (horizontalX >= 0) {
            for (; horizontalX >= 0 && !matrix.get(horizontalX, verticalCenterInt2); horizontalX--) {
                if (verticalCounts[1] > horizontalMaxOffset) {
                    break;
                }
                verticalCounts[1] = verticalCounts[1] + 1;
            }
            if (horizontalX < 0 || verticalCounts[1] > horizontalMaxOffset) {
                horizontalCenter = Float.NaN;
            } else {
                for (; horizontalX >= 0 && matrix.get(horizontalX, verticalCenterInt2); horizontalX--) {
                    if (verticalCounts[0] > horizontalMaxOffset) {
                        break;
                    }
                    verticalCounts[0] = verticalCounts[0] + 1;
                }
                if (verticalCounts[0] > horizontalMaxOffset) {
                    horizontalCenter = Float.NaN;
                } else {
                    int horizontalDx;
                    for (horizontalDx = horizontalCenter2 + 1; horizontalDx < imageWidth && matrix.get(horizontalDx, verticalCenterInt2); horizontalDx++) {
                        verticalCounts[2] = verticalCounts[2] + 1;
                    }
                    if (horizontalDx != imageWidth) {
                        for (; horizontalDx < imageWidth && !matrix.get(horizontalDx, verticalCenterInt2); horizontalDx++) {
                            if (verticalCounts[3] >= horizontalMaxOffset) {
                                break;
                            }
                            verticalCounts[3] = verticalCounts[3] + 1;
                        }
                        if (horizontalDx != imageWidth && verticalCounts[3] < horizontalMaxOffset) {
                            for (; horizontalDx < imageWidth && matrix.get(horizontalDx, verticalCenterInt2); horizontalDx++) {
                                if (verticalCounts[4] >= horizontalMaxOffset) {
                                    break;
                                }
                                verticalCounts[4] = verticalCounts[4] + 1;
                            }
                            // Tighter than the vertical test: the total must be within 20 percent
                            // of the horizontal width. With 14, a difference of 2 passes (10 < 14)
                            // and 3 fails (15 is not).
                            if (verticalCounts[4] < horizontalMaxOffset && Math.abs(transitionSum - (verticalCounts[0] + verticalCounts[1] + verticalCounts[2] + verticalCounts[3] + verticalCounts[4])) * 5 < transitionSum && isFinderRatio(verticalCounts)) {
                                horizontalCenter = centerFromRun(verticalCounts, horizontalDx);
                            } else {
                                horizontalCenter = Float.NaN;
                            }
                        } else {
                            horizontalCenter = Float.NaN;
                        }
                    } else {
                        horizontalCenter = Float.NaN;
                    }
                }
            }
        } else {
            horizontalCenter = Float.NaN;
        }
        if (Float.isNaN(horizontalCenter)) {
            return false;
        }
        float horizontalCenter3 = horizontalCenter;
        // The diagonal check starts from the refined column and row, both truncated.
        int horizontalCenterInt = (int) horizontalCenter;
        Arrays.fill(verticalCounts, 0);
        // Diagonal cross-check, first towards the top-left
        int diagonalStep;
        // Steps up and left while both coordinates stay non-negative. There are no caps here, but
        // each of the three runs in this direction must be non-empty.
        for (diagonalStep = 0; verticalCenterInt2 >= diagonalStep && horizontalCenterInt >= diagonalStep && matrix.get(horizontalCenterInt - diagonalStep, verticalCenterInt2 - diagonalStep); diagonalStep++) {
            verticalCounts[2] = verticalCounts[2] + 1;
        }
        if (verticalCounts[2] == 0) {
            return false;
        }
        for (; verticalCenterInt2 >= diagonalStep && horizontalCenterInt >= diagonalStep && !matrix.get(horizontalCenterInt - diagonalStep, verticalCenterInt2 - diagonalStep); diagonalStep++) {
            verticalCounts[1] = verticalCounts[1] + 1;
        }
        if (verticalCounts[1] == 0) {
            return false;
        }
        for (; verticalCenterInt2 >= diagonalStep && horizontalCenterInt >= diagonalStep && matrix.get(horizontalCenterInt - diagonalStep, verticalCenterInt2 - diagonalStep); diagonalStep++) {
            verticalCounts[0] = verticalCounts[0] + 1;
        }
        if (verticalCounts[0] == 0) {
            return false;
        }
        // Then towards the bottom-right
        int diagonalOffset = 1;
        // Starts one step away, so the center pixel counted going up-left is not counted twice.
        // This center extension may be empty, but the light and dark runs after it may not.
        while (verticalCenterInt2 + diagonalOffset < imageHeight && horizontalCenterInt + diagonalOffset < imageWidth && matrix.get(horizontalCenterInt + diagonalOffset, verticalCenterInt2 + diagonalOffset)) {
            verticalCounts[2] = verticalCounts[2] + 1;
            diagonalOffset++;
        }
        while (verticalCenterInt2 + diagonalOffset < imageHeight && horizontalCenterInt + diagonalOffset < imageWidth && !matrix.get(horizontalCenterInt + diagonalOffset, verticalCenterInt2 + diagonalOffset)) {
            verticalCounts[3] = verticalCounts[3] + 1;
            diagonalOffset++;
        }
        if (verticalCounts[3] == 0) {
            return false;
        }
        while (verticalCenterInt2 + diagonalOffset < imageHeight && horizontalCenterInt + diagonalOffset < imageWidth && matrix.get(horizontalCenterInt + diagonalOffset, verticalCenterInt2 + diagonalOffset)) {
            verticalCounts[4] = verticalCounts[4] + 1;
            diagonalOffset++;
        }
        if (verticalCounts[4] == 0) {
            return false;
        }
        int sum = 0;
        for (int index = 0; index < 5; index++) {
            int count = verticalCounts[index];
            if (count == 0) {
                return false;
            }
            sum += count;
        }
        // A total under 7 rejects, as in isFinderRatio.
        if (sum < 7) {
            return false;
        }
        // The diagonal ratio check allows a wider variance
        float moduleSize = sum / 7.0f;
        // Dividing by 1.333 allows about 0.75 of a module per outer run instead of half a module.
        // A total of 14 gives module 2 and a limit of about 1.5.
        float maxVariance = moduleSize / 1.333f;
        if (!(Math.abs(moduleSize - verticalCounts[0]) < maxVariance && Math.abs(moduleSize - verticalCounts[1]) < maxVariance && Math.abs((moduleSize * 3.0f) - verticalCounts[2]) < (3.0f * maxVariance) && Math.abs(moduleSize - verticalCounts[3]) < maxVariance && Math.abs(moduleSize - verticalCounts[4]) < maxVariance)) {
            return false;
        }
        // The module size comes from the horizontal run only: a width of 14 gives 2.
        float size = transitionSum / 7.0f;
        // Merge with a nearby candidate of similar module size, or add a new one
        for (int candidateIndex = 0; candidateIndex < this.candidates.size(); candidateIndex++) {
            FinderCandidate c = (FinderCandidate) this.candidates.get(candidateIndex);
            float diffX = horizontalCenter3 - c.x;
            float diffY = verticalCenter - c.y;
            float avgSize = c.estimatedModuleSize;
            if (Math.abs(diffY) <= size && Math.abs(diffX) <= size) {
                float sizeDiff = Math.abs(size - avgSize);
                if (sizeDiff <= 1.0f || sizeDiff <= avgSize) {
                    int previousCount = c.count;
                    int n = previousCount + 1;
                    // Position and size become running averages weighted by hit count: a candidate
                    // at x 10 with count 2 and a new x of 13 becomes x 11 with count 3.
                    this.candidates.set(candidateIndex, new FinderCandidate((c.x * previousCount + horizontalCenter3) / n, (c.y * previousCount + verticalCenter) / n, (previousCount * avgSize + size) / n, n));
                    return true;
                }
            }
        }
        ArrayList list = this.candidates;
        // With no match, a new candidate starts with one hit; both paths report success.
        list.add(new FinderCandidate(horizontalCenter3, verticalCenter, size, 1));
        return true;
    }

    /**
     * Checks whether at least three repeatedly confirmed candidates share a similar module size.
     */
    public final boolean hasStableCandidates() {
        // Only candidates with two or more hits count, and fewer than three of them fails at once.
        float avgDistance = 0.0f;
        int stableCount = 0;
        float totalDistance = 0.0f;
        ArrayList iterable = this.candidates;
        int totalSize = iterable.size();
        for (Object obj : iterable) {
            FinderCandidate finderCandidate = (FinderCandidate) obj;
            if (finderCandidate.count >= 2) {
                stableCount++;
                totalDistance += finderCandidate.estimatedModuleSize;
            }
        }
        if (stableCount < 3) {
            return false;
        }
        // Mean module size of the counted candidates.
        float avgDist = totalDistance / stableCount;
        for (Object i : this.candidates) {
            FinderCandidate candidate = (FinderCandidate) i;
            if (candidate.count >= 2) {
                avgDistance += Math.abs(candidate.estimatedModuleSize - avgDist);
            }
        }
        // Passes when the summed absolute deviations from the mean stay within 5 percent of the
        // summed sizes. Sizes 2, 2 and 2.2 total 6.2 with a mean of about 2.067; their deviations
        // sum to about 0.267, under the limit of 0.31.
        return avgDistance <= totalDistance * 0.05f;
    }
}
