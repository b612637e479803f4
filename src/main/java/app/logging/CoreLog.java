package app.logging;

import android.util.Log;

/**
 * Logs the SDK core's caught failures under the caller's tag.
 */
public final class CoreLog {
    private CoreLog() {
    }

    /** Logs message and its cause as an error under tag. */
    public static void logError(String message, String tag, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
