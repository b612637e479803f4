package model;

import android.os.SystemClock;

/**
 * Something that starts or ends the app's session, as the session manager receives it.
 * {@link #time} is read from the monotonic clock (ms since boot), so the difference of two event
 * times is a duration that a wall-clock change cannot skew.
 */
public abstract class SessionEvent {

    public final long time;

    protected SessionEvent() {
        this.time = SystemClock.elapsedRealtime();
    }
}
