package rectangle;

import bitgrid.BitGrid;
import detection.DetectedPoint;
import detection.DetectionException;

/**
 * Finds the region of black pixels around the middle of a grid that a white frame encloses, as a
 * barcode detector's first guess at where the code is. A box starts small at the centre and each
 * side moves outward while it still crosses black pixels; when no side has to move any more, the
 * box is the white frame, and the black pixels inside it nearest to its four corners are the
 * code's corners.
 */
public final class RectangleFinder {
    private static final int INITIAL_SIZE = 10;

    public final BitGrid grid;
    public final int width;
    public final int height;
    private final int startLeft;
    private final int startRight;
    private final int startTop;
    private final int startBottom;

    /**
     * Fails when the grid is too small for the starting box.
     */
    public RectangleFinder(BitGrid grid) throws DetectionException {
        this.grid = grid;
        this.width = grid.width;
        this.height = grid.height;
        int half = INITIAL_SIZE / 2;
        int centerX = width / 2;
        int centerY = height / 2;
        startLeft = centerX - half;
        startRight = centerX + half;
        startTop = centerY - half;
        startBottom = centerY + half;
        if (startTop < 0 || startLeft < 0 || startBottom >= height || startRight >= width) {
            throw new DetectionException();
        }
    }

    /**
     * The four corners of the framed black region: top-left, top-right, bottom-left and
     * bottom-right. Fails when the black region reaches the edge of the grid (no white frame) or
     * there is no black pixel in the box.
     */
    public DetectedPoint[] detect() throws DetectionException {
        int left = startLeft;
        int right = startRight;
        int top = startTop;
        int bottom = startBottom;
        boolean foundBlack = false;
        boolean moved = true;
        while (moved) {
            moved = false;
            while (right < width - 1 && hasBlackInColumn(right, top, bottom)) {
                right++;
                moved = true;
            }
            while (bottom < height - 1 && hasBlackInRow(bottom, left, right)) {
                bottom++;
                moved = true;
            }
            while (left > 0 && hasBlackInColumn(left, top, bottom)) {
                left--;
                moved = true;
            }
            while (top > 0 && hasBlackInRow(top, left, right)) {
                top--;
                moved = true;
            }
            foundBlack |= moved;
            // When nothing moved, a side that still crosses black lies on the edge of the grid,
            // so the region has no white frame.
            if (!moved && (hasBlackInColumn(right, top, bottom) || hasBlackInColumn(left, top, bottom)
                    || hasBlackInRow(top, left, right) || hasBlackInRow(bottom, left, right))) {
                throw new DetectionException();
            }
        }
        if (!foundBlack && !hasBlackInside(left, top, right, bottom)) {
            throw new DetectionException();
        }
        DetectedPoint topLeft = null;
        DetectedPoint topRight = null;
        DetectedPoint bottomLeft = null;
        DetectedPoint bottomRight = null;
        int bestTopLeft = Integer.MAX_VALUE;
        int bestTopRight = Integer.MIN_VALUE;
        int bestBottomLeft = Integer.MIN_VALUE;
        int bestBottomRight = Integer.MIN_VALUE;
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                if (!grid.get(x, y)) {
                    continue;
                }
                if (x + y < bestTopLeft) {
                    bestTopLeft = x + y;
                    topLeft = new DetectedPoint(x, y);
                }
                if (x - y > bestTopRight) {
                    bestTopRight = x - y;
                    topRight = new DetectedPoint(x, y);
                }
                if (y - x > bestBottomLeft) {
                    bestBottomLeft = y - x;
                    bottomLeft = new DetectedPoint(x, y);
                }
                if (x + y > bestBottomRight) {
                    bestBottomRight = x + y;
                    bottomRight = new DetectedPoint(x, y);
                }
            }
        }
        if (topLeft == null) {
            throw new DetectionException();
        }
        return new DetectedPoint[]{topLeft, topRight, bottomLeft, bottomRight};
    }

    private boolean hasBlackInRow(int y, int fromX, int toX) {
        for (int x = fromX; x <= toX; x++) {
            if (grid.get(x, y)) {
                return true;
            }
        }
        return false;
    }

    private boolean hasBlackInColumn(int x, int fromY, int toY) {
        for (int y = fromY; y <= toY; y++) {
            if (grid.get(x, y)) {
                return true;
            }
        }
        return false;
    }

    private boolean hasBlackInside(int left, int top, int right, int bottom) {
        for (int y = top; y <= bottom; y++) {
            if (hasBlackInRow(y, left, right)) {
                return true;
            }
        }
        return false;
    }
}
