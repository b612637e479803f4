package model;

/**
 * Something that starts or ends the app's session, as the session manager receives it.
 * {@link #time} is the wall-clock time in microseconds, as the stitching reads it: the session
 * manager keeps a session's end in it, which the next app start compares with its own start.
 */
public abstract class SessionEvent {

    public final long time;

    protected SessionEvent() {
        this.time = System.currentTimeMillis() * 1000L;
    }
}
