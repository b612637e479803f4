package app.settings;

import android.util.Log;

/**
 * Logs a caught failure of the SDK's own work (a failed database write, an out-of-memory while
 * drawing a screenshot) so that it is not silently lost; the caller carries on.
 */
public final class InstabugLog {

    private static final String TAG = "IBG-Core";

    private InstabugLog() {
    }

    /**
     * @param level 0 for an error; higher values for warnings
     */
    public static void log(int level, String message, Throwable throwable) {
        if (level == 0) {
            Log.e(TAG, message, throwable);
        } else {
            Log.w(TAG, message, throwable);
        }
    }
}
