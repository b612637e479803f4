package app.model;

/**
 * Where a chat stands in sending: sent, waiting for an attachment message, or ready to be sent.
 */
public enum ChatStatus {
    SENT,
    WAITING_ATTACHMENT_MESSAGE,
    READY_TO_BE_SENT,
    /** The chat is on the server; its logs are to be uploaded next. */
    LOGS_READY_TO_BE_UPLOADED
}
