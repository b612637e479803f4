package app.logging;

import android.util.Log;

/**
 * Debug messages under the caller's tag.
 */
public final class DebugLog {
    private DebugLog() {
    }

    /** Logs message at debug level under tag. */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
