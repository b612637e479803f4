package app.model;

/**
 * Where a chat message stands in sending.
 */
public enum SendState {
    SENT,
    READY_TO_BE_SENT,
    STAY_OFFLINE,
    /** Its attachments are uploaded; the message waits for the next chat sync. */
    READY_TO_BE_SYNCED,
    /** The chat sync has the message. */
    SYNCED
}
