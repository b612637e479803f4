package session;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Tracks which screen of the session is showing and for how long: onResumed starts timing the
 * activity, onPaused adds the time it showed to the session's total.
 */
public final class ScreenSessionTracker {
    public String currentScreen;
    public long resumedAtMs = -1L;
    public long foregroundTimeMs;

    public synchronized void onResumed(Activity activity) {
        currentScreen = activity.getClass().getName();
        resumedAtMs = SystemClock.elapsedRealtime();
    }

    public synchronized void onPaused() {
        if (resumedAtMs >= 0L) {
            foregroundTimeMs += SystemClock.elapsedRealtime() - resumedAtMs;
            resumedAtMs = -1L;
        }
    }
}
