package app.shapes;

/**
 * What a drawn stroke was recognised as: its shape, its angle in degrees (a multiple of 10 for
 * arrows and lines) and, for ovals and rectangles, how much larger the stroke is than the
 * sampling grid.
 */
public final class DetectedShape {
    public ShapeType type = ShapeType.NONE;
    public int angle;
    public float scale = 1f;

    @Override
    public String toString() {
        return "DetectedShape{type=" + type + ", angle=" + angle + ", scale=" + scale + "}";
    }
}
