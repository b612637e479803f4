package layout;

/**
 * The screen edge a floating element sits against.
 */
public enum Side {
    LEFT,
    RIGHT
}
