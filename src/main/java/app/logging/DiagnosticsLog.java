package app.logging;

import android.util.Log;

/**
 * Logs what the SDK's diagnostics report (e.g. "SDK diagnostic event ... reported.").
 */
public final class DiagnosticsLog {
    private static final String TAG = "IBG-Diagnostics";

    private DiagnosticsLog() {
    }

    /** Logs message at debug level. */
    public static void log(String message) {
        Log.d(TAG, message);
    }
}
