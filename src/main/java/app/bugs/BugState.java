package app.bugs;

/**
 * Where a bug report is on its way to the server. The name is what the bugs table stores.
 */
public enum BugState {
    IN_PROGRESS,
    READY_TO_BE_SENT,
    LOGS_READY_TO_BE_UPLOADED,
    ATTACHMENTS_READY_TO_BE_UPLOADED,
    NOT_AVAILABLE
}
