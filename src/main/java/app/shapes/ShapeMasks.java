package app.shapes;

import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * A shape drawn into the sampling grid (GRID x GRID cells over the coordinates 0..GRID): which
 * cells the shape's outline passes through.
 */
public final class ShapeMasks {
    public static final int GRID = 28;
    private static final float STEP = 0.25f;

    public final boolean[] cells = new boolean[GRID * GRID];
    public int count;
    public int minX = GRID;
    public int maxX = -1;
    public int minY = GRID;
    public int maxY = -1;

    /** The cells that path (already in grid coordinates) passes through. */
    public static ShapeMasks fromPath(Path path) {
        ShapeMasks mask = new ShapeMasks();
        PathMeasure measure = new PathMeasure(path, false);
        float[] point = new float[2];
        do {
            float length = measure.getLength();
            for (float distance = 0f; distance <= length; distance += STEP) {
                measure.getPosTan(distance, point, null);
                mask.mark(point[0], point[1]);
            }
        } while (measure.nextContour());
        return mask;
    }

    void mark(float x, float y) {
        int cx = Math.min(GRID - 1, Math.max(0, (int) x));
        int cy = Math.min(GRID - 1, Math.max(0, (int) y));
        int index = cy * GRID + cx;
        if (!cells[index]) {
            cells[index] = true;
            count++;
            minX = Math.min(minX, cx);
            maxX = Math.max(maxX, cx);
            minY = Math.min(minY, cy);
            maxY = Math.max(maxY, cy);
        }
    }

    public boolean get(int x, int y) {
        return x >= 0 && y >= 0 && x < GRID && y < GRID && cells[y * GRID + x];
    }

    /** Whether a cell of this mask lies within radius cells of x, y. */
    public boolean near(int x, int y, int radius) {
        for (int dy = -radius; dy <= radius; dy++) {
            for (int dx = -radius; dx <= radius; dx++) {
                if (get(x + dx, y + dy)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The distance in cells from x, y to the nearest cell of this mask (GRID when it is empty). */
    public float distanceTo(int x, int y) {
        float best = GRID;
        for (int i = 0; i < cells.length; i++) {
            if (cells[i]) {
                float dx = i % GRID - x;
                float dy = i / GRID - y;
                best = Math.min(best, (float) Math.sqrt(dx * dx + dy * dy));
            }
        }
        return best;
    }
}
