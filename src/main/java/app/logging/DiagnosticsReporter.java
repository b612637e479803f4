package app.logging;

import android.util.Log;

/**
 * Reports a failed database operation of the APM store, with its cause.
 */
public class DiagnosticsReporter {
    private static final String TAG = "IBG-APM";

    /** Logs message and its cause as an error. */
    public void report(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
