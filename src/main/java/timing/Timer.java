package timing;

import android.os.SystemClock;

/**
 * Measures spans of time on the monotonic clock: start() marks the beginning, elapsedMillis()
 * tells how long ago that was (0 before a start).
 */
public final class Timer {
    private long startedAt = -1L;

    public synchronized void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public synchronized long elapsedMillis() {
        return startedAt < 0 ? 0L : SystemClock.elapsedRealtime() - startedAt;
    }

    public synchronized void reset() {
        startedAt = -1L;
    }
}
