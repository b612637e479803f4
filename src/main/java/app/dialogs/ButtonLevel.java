package app.dialogs;

/**
 * Button priority levels: PRIMARY and SECONDARY.
 */
public enum ButtonLevel {
    /**
     * PRIMARY is declared first, so it sorts before SECONDARY.
     */
    PRIMARY,
    SECONDARY,
}
