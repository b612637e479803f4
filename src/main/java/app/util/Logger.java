package app.util;

import android.util.Log;

/**
 * Logs of the media code, by tag.
 */
public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
