package app.camera;

import android.util.Log;

/**
 * Short warning-log helpers.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /** Logs the message followed by the value as a warning under tag. */
    public static void logValue(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
