package app.model;

/**
 * Which way a chat message went, as the SDK's server sees it: INBOUND came in from the user (the
 * user's own messages), OUTBOUND went out to the user (the replies).
 */
public enum Direction {
    INBOUND,
    OUTBOUND
}
