package model;

/**
 * The app came to the foreground (or was started). Besides {@link #time} it keeps the start's
 * wall-clock time in milliseconds, for the stored record.
 */
public final class SessionStartEvent extends SessionEvent {

    /** Wall-clock time of the start, in ms since the epoch. */
    public final long timestamp;

    public SessionStartEvent() {
        super();
        this.timestamp = System.currentTimeMillis();
    }
}
