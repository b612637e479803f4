package app.analytics;

import android.util.Log;

/**
 * The measurement store's logger: warnings and errors about its database go to the "FA" log.
 */
public final class BarcodeFragment {
    public static final String TAG = "FA";

    public final void logWarning(String message) {
        Log.w(TAG, message);
    }

    /** Logs an error about the named table (or other subject), with its cause. */
    public final void logError(String subject, Throwable error, String message) {
        Log.e(TAG, message + ": " + subject, error);
    }

    /** Logs an error about the named table (or other subject), with a detail such as its columns. */
    public final void logError(String subject, String detail, String message) {
        Log.e(TAG, message + ": " + subject + ", " + detail);
    }

    /** Logs a failure about the named table (or other subject) that the caller then rethrows. */
    public final void logFailure(String subject, String message) {
        Log.e(TAG, message + ": " + subject);
    }
}
