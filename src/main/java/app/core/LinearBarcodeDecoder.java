/*
 * Finds two guard patterns in a bit grid and reports their corner points. decodeRow searches for
 * the start pattern, then for the middle pattern from the start pattern's top-row end point.
 * decodeRowPairs finds the top and bottom rows holding a pattern, findGuardPattern scans one row
 * by run lengths, and patternVariance scores the runs against module widths.
 */
package app.core;

import bitgrid.BitGrid;
import geometry.GridPoint;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class LinearBarcodeDecoder {
	/**
	 * Slot mapping into the eight-point result: first-pattern points 0..3 go to slots 0,4,1,5, and
	 * second-pattern points go to 6,2,7,3.
	 */
	public static final int[] firstHalfIndices = { 0, 4, 1, 5 };
	public static final int[] secondHalfIndices = { 6, 2, 7, 3 };
	/**
	 * Module widths of alternating runs, beginning with pixels for which get is true; 17 modules
	 * in total here and 18 in the middle pattern.
	 */
	public static final int[] startPattern = { 8, 1, 1, 1, 1, 1, 1, 3 };
	public static final int[] middlePattern = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };

	public static ArrayList decodeRow(BitGrid pairs) {
		ArrayList finderPatterns = new ArrayList<>();
		int height = pairs.height;
		if (height > 0) {
			int rowWidth = pairs.width;
			GridPoint[] pairPoints = new GridPoint[8];
			GridPoint[] pairEnds;
			GridPoint[] pairStarts = decodeRowPairs(pairs, height, rowWidth, 0, 0, startPattern);
			for (int i = 0; i < 4; i++) {
				pairPoints[firstHalfIndices[i]] = pairStarts[i];
			}
			// Slot 4 is the start pattern's top-row end point; without a start pattern, the second
			// search begins at row 0, column 0.
			GridPoint middlePair = pairPoints[4];
			int middleX = 0;
			int middleY = 0;
			if (middlePair != null) {
				middleX = (int) middlePair.x;
				middleY = (int) middlePair.y;
			}
			pairEnds = decodeRowPairs(pairs, height, rowWidth, middleY, middleX, middlePattern);
			for (int i = 0; i < 4; i++) {
				pairPoints[secondHalfIndices[i]] = pairEnds[i];
			}
			// At most one result is added, when slot 0 or the second pattern's bottom-right point
			// was found.
			if (pairPoints[0] != null || pairPoints[3] != null) {
				finderPatterns.add(pairPoints);
			}
		}
		return finderPatterns;
	}

	public static int[] findGuardPattern(BitGrid pairs, int startx, int y, int endx, int[] pattern, int[] counters) {
		Arrays.fill(counters, 0, counters.length, 0);
		int nPixelsSkipped = 0;
		int x = startx;
		// step back over at most three set pixels before the start column
		while (pairs.get(x, y) && x > 0 && nPixelsSkipped++ < 3) {
			--x;
		}
		boolean isWhite = false;
		int counterPosition = 0;
		int patternLength = pattern.length;
		int patternStart = x;
		for (; x < endx; ++x) {
			boolean pixel = pairs.get(x, y);
			if (pixel != isWhite) {
				++counters[counterPosition];
			} else {
				if (counterPosition == patternLength - 1) {
					if (patternVariance(counters, pattern) < 0.42F) {
						return new int[] { patternStart, x };
					}
					// No match: drop the first two runs so colour order is kept, advance
					// patternStart past them and shift the counts down, leaving the new run at the
					// second-to-last counter.
					patternStart += counters[0] + counters[1];
					System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
					counters[counterPosition - 1] = 0;
					counters[counterPosition] = 0;
					--counterPosition;
				} else {
					++counterPosition;
				}
				counters[counterPosition] = 1;
				isWhite = !isWhite;
			}
		}
		if (counterPosition == patternLength - 1 && patternVariance(counters, pattern) < 0.42F) {
			return new int[] { patternStart, x - 1 };
		}
		return null;
	}

	public static GridPoint[] decodeRowPairs(
			BitGrid pairs,
			int height,
			int width,
			int y,
			int startx,
			int[] pattern) {
		GridPoint[] resultPoints = new GridPoint[4];
		int[] counters = new int[pattern.length];
		int foundPattern = 0;
		int row;
		for (row = y; row < height; row += 5) {
			int[] range = findGuardPattern(pairs, startx, row, width, pattern, counters);
			if (range != null) {
				// move up to the first row that still holds the pattern
				while (row > 0) {
					row--;
					int[] previousRange = findGuardPattern(pairs, startx, row, width, pattern, counters);
					if (previousRange == null) {
						row++;
						break;
					}
					range = previousRange;
				}
				float rowY = (float) row;
				resultPoints[0] = new GridPoint((float) range[0], rowY);
				resultPoints[1] = new GridPoint((float) range[1], rowY);
				foundPattern = 1;
				break;
			}
		}
		int endRow = row + 1;
		if (foundPattern != 0) {
			int[] range = new int[]{(int) resultPoints[0].x, (int) resultPoints[1].x};
			int skippedRows = 0;
			// A row continues the pattern only if both ends lie within 4 pixels of the last match;
			// 26 consecutive misses are tolerated and the 27th stops the walk.
			for (; endRow < height; ++endRow) {
				int[] nextRange = findGuardPattern(pairs, range[0], endRow, width, pattern, counters);
				if (nextRange != null && Math.abs(range[0] - nextRange[0]) < 5 && Math.abs(range[1] - nextRange[1]) < 5) {
					range = nextRange;
					skippedRows = 0;
				} else {
					if (skippedRows > 25) {
						break;
					}
					++skippedRows;
				}
			}
			// Step back over the trailing misses to the last matching row: ending at height 100
			// after 3 misses gives 100 - 4 = 96.
			endRow -= skippedRows + 1;
			float rowY = (float) endRow;
			resultPoints[2] = new GridPoint((float) range[0], rowY);
			resultPoints[3] = new GridPoint((float) range[1], rowY);
		}
		// Spans under 10 rows are dropped, for example top 20 and bottom 28. When nothing was
		// found, endRow is row + 1, so this check clears the array too.
		if (endRow - row < 10) {
			Arrays.fill(resultPoints, null);
		}
		return resultPoints;
	}

	public static float patternVariance(int[] counters, int[] pattern) {
		int length = counters.length;
		int total = 0;
		int patternTotal = 0;
		for (int i = 0; i < length; ++i) {
			total += counters[i];
			patternTotal += pattern[i];
		}
		if (total < patternTotal) {
			return Float.POSITIVE_INFINITY;
		} else {
			float totalWidth = (float) total;
			float unitBarWidth = totalWidth / patternTotal;
			// Fewer pixels than modules already returned infinity; here a single run off by more
			// than 0.8 modules rejects outright. Example: counters 16,2,2,2,2,2,2,6 against the
			// start pattern total 34, giving a unit of 2; every run is exact, so the score is 0,
			// and callers accept scores under 0.42.
			float maxIndividualVariance = 0.8F * unitBarWidth;
			float totalVariance = 0.0F;

			for (int i = 0; i < length; ++i) {
				float counter = (float) counters[i];
				float scaledPattern = pattern[i] * unitBarWidth;
				float variance;
				if (counter > scaledPattern) {
					variance = counter - scaledPattern;
				} else {
					variance = scaledPattern - counter;
				}
				if (variance > maxIndividualVariance) {
					return Float.POSITIVE_INFINITY;
				}
				totalVariance += variance;
			}

			return totalVariance / totalWidth;
		}
	}
}
