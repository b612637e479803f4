package app.model;

/**
 * Whether a chat message came in to the user or went out from the user.
 */
public enum Direction {
    INBOUND,
    OUTBOUND
}
