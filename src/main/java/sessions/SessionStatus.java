package sessions;

/**
 * Where a stored session stands with the backend.
 */
public enum SessionStatus {
    RUNNING,
    OFFLINE,
    READY_FOR_SYNC,
    SYNCED
}
