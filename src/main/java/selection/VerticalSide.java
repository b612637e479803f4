package selection;

/** The side of a box, top or bottom, that a point of a shape lies on. */
public enum VerticalSide {
    TOP,
    BOTTOM
}
