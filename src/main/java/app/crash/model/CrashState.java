package app.crash.model;

/**
 * Where a crash report is on its way to the server. The name is what crashes_table stores in
 * crash_state.
 */
public enum CrashState {
    READY_TO_BE_SENT,
    LOGS_READY_TO_BE_UPLOADED,
    ATTACHMENTS_READY_TO_BE_UPLOADED,
    NOT_AVAILABLE
}
