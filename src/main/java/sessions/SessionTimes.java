package sessions;

/**
 * When a session started: on the monotonic clock (nanoseconds), in the background and in the
 * foreground (epoch milliseconds).
 */
public final class SessionTimes {
    public final long nanoStartTime;
    public final long backgroundStartTime;
    public final long foregroundStartTime;

    public SessionTimes(long nanoStartTime, long backgroundStartTime, long foregroundStartTime) {
        this.nanoStartTime = nanoStartTime;
        this.backgroundStartTime = backgroundStartTime;
        this.foregroundStartTime = foregroundStartTime;
    }
}
