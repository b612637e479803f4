package app.shapes;

/**
 * The upper or lower half of a sampled stroke.
 */
public enum VerticalSide {
    TOP,
    BOTTOM
}
