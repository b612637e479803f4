package app.logging;

import android.util.Log;

/**
 * Logs a caught failure under the caller's tag; the caller carries on.
 */
public final class Logger {
    private Logger() {
    }

    /** Logs message and its cause as an error under tag. */
    public static void error(String message, String tag, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
