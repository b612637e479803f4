package app.model;

/**
 * Where a chat message stands in sending.
 */
public enum SendState {
    SENT,
    READY_TO_BE_SENT,
    STAY_OFFLINE
}
