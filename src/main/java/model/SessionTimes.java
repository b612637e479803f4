package model;

/**
 * The times of a v3 session: when it started (wall clock), and the moment it came to the
 * foreground and to the background; -1 marks a time that is not set.
 */
public final class SessionTimes {
    public final long startTimestamp;
    public final long foregroundTime;
    public final long backgroundTime;

    public SessionTimes(long startTimestamp, long foregroundTime, long backgroundTime) {
        this.startTimestamp = startTimestamp;
        this.foregroundTime = foregroundTime;
        this.backgroundTime = backgroundTime;
    }
}
