package app.model;

/**
 * What a chat action button is: a real "button" from the server, or a kind this version does
 * not know.
 */
public enum ButtonType {
    BUTTON,
    NOT_AVAILABLE
}
