package input;

/**
 * What kind of text an entry field takes.
 */
public enum InputMode {
    /** Digits only, with the number keypad. */
    NUMERIC
}
