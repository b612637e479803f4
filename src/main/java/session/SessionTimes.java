package session;

/**
 * When a session started, in microseconds; -1 marks a session that started in the background.
 */
public final class SessionTimes {
    public final long startTime;

    public SessionTimes(long startTime) {
        this.startTime = startTime;
    }
}
