package announcementdata;

/**
 * Where the answer to an announcement stands with the server.
 */
public enum SyncState {
    NOT_AVAILABLE,
    READY_TO_SEND,
    SYNCED
}
