package model;

/**
 * Where a stored session stands: running, ended and waiting to be sent (offline), or sent.
 */
public enum SessionStatus {
    RUNNING,
    OFFLINE,
    SYNCED
}
