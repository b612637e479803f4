package selection;

/** The side of a box, left or right, that a point of a shape lies on. */
public enum HorizontalSide {
    LEFT,
    RIGHT
}
