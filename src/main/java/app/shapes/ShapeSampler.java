package app.shapes;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A stroke drawn on a screenshot, scaled (keeping its proportions) and centred into the sampling
 * grid, so that it can be compared with shape templates drawn in the same grid.
 */
public final class ShapeSampler {
    /** How many cells a stroke may be off a template's outline and still count as on it. */
    static final int TOLERANCE = 2;

    /** The stroke in grid coordinates. */
    public final Path path;
    /** How many times larger the stroke is than the grid. */
    public final float scale;
    private final ShapeMasks mask;

    public ShapeSampler(Path stroke) {
        RectF bounds = new RectF();
        stroke.computeBounds(bounds, true);
        float size = Math.max(Math.max(bounds.width(), bounds.height()), 1f);
        float fit = (ShapeMasks.GRID - 1) / size;
        Matrix matrix = new Matrix();
        matrix.postTranslate(-bounds.centerX(), -bounds.centerY());
        matrix.postScale(fit, fit);
        matrix.postTranslate(ShapeMasks.GRID / 2f, ShapeMasks.GRID / 2f);
        this.path = new Path(stroke);
        this.path.transform(matrix);
        this.scale = size / ShapeMasks.GRID;
        this.mask = ShapeMasks.fromPath(this.path);
    }

    /** Compares the stroke with the oval or rectangle that fits its bounds. */
    public ShapeMatch match(ShapeType type) {
        Path template = new Path();
        RectF box = new RectF(mask.minX, mask.minY, mask.maxX + 1, mask.maxY + 1);
        if (type == ShapeType.OVAL) {
            template.addOval(box, Path.Direction.CW);
        } else {
            template.addRect(box, Path.Direction.CW);
        }
        ShapeMatch match = compare(ShapeMasks.fromPath(template), this.path);
        match.scale = scale;
        return match;
    }

    /** Compares stroke (a path in grid coordinates) with template. */
    public ShapeMatch compare(ShapeMasks template, Path stroke) {
        ShapeMasks sample = stroke == this.path ? mask : ShapeMasks.fromPath(stroke);
        ShapeMatch match = new ShapeMatch();
        if (sample.count == 0 || template.count == 0) {
            return match;
        }
        int sampleOnTemplate = 0;
        int outsideColumns = 0;
        int outsideRows = 0;
        float distance = 0f;
        int half = ShapeMasks.GRID / 2;
        for (int y = 0; y < ShapeMasks.GRID; y++) {
            for (int x = 0; x < ShapeMasks.GRID; x++) {
                if (!sample.get(x, y)) {
                    continue;
                }
                if (template.near(x, y, TOLERANCE)) {
                    sampleOnTemplate++;
                }
                if (x < template.minX - TOLERANCE || x > template.maxX + TOLERANCE) {
                    outsideColumns++;
                }
                if (y < template.minY - TOLERANCE || y > template.maxY + TOLERANCE) {
                    outsideRows++;
                }
                distance += template.distanceTo(x, y);
                if (y < half) {
                    match.topCount++;
                } else {
                    match.bottomCount++;
                }
                if (x < half) {
                    match.leftCount++;
                } else {
                    match.rightCount++;
                }
            }
        }
        int templateOnSample = 0;
        for (int y = 0; y < ShapeMasks.GRID; y++) {
            for (int x = 0; x < ShapeMasks.GRID; x++) {
                if (template.get(x, y) && sample.near(x, y, TOLERANCE)) {
                    templateOnSample++;
                }
            }
        }
        match.score = (sampleOnTemplate / (float) sample.count) * (templateOnSample / (float) template.count);
        match.overflowX = outsideColumns / (float) sample.count;
        match.overflowY = outsideRows / (float) sample.count;
        match.spread = distance / sample.count * 10f;
        return match;
    }
}
