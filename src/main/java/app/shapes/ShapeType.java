package app.shapes;

/**
 * The shapes a stroke drawn on a screenshot can be recognised as.
 */
public enum ShapeType {
    OVAL,
    RECT,
    ARROW,
    LINE,
    NONE
}
