package app.logging;

import android.util.Log;

/**
 * Logs the SDK core's messages, such as why a session incident was dropped.
 */
public final class BuildersKt {
    private static final String TAG = "IBG-Core";

    private BuildersKt() {
    }

    /** Logs message at error level. */
    public static void logMessage(String message) {
        Log.e(TAG, message);
    }
}
