package diagnostics;

import com.bumptech.glide.f_2;

import experiments.ExperimentsApi;

/**
 * The APM's logger. Debug lines go out only while APM is on; warnings and errors always do.
 */
public final class DiagnosticsReporter {

    private static final String TAG = "IBG-APM";

    public final ExperimentsApi settings;

    public DiagnosticsReporter(ExperimentsApi settings) {
        this.settings = settings;
    }

    /** A debug line, logged while APM is on. */
    public void log(String message) {
        if (settings != null && settings.isEnabled()) {
            debug(message);
        }
    }

    public void logWarning(String message) {
        f_2.m(TAG, message);
    }

    public void logError(String message, Throwable error) {
        f_2.n(TAG, message, error);
    }

    /** Same as {@link #logError}. */
    public void error(String message, Throwable error) {
        logError(message, error);
    }

    /** Same as {@link #logError}. */
    public void report(String message, Throwable error) {
        logError(message, error);
    }

    /** An error without a throwable, e.g. a call made in the wrong order. */
    public static void report(String message) {
        f_2.m(TAG, message);
    }

    public static void debug(String message) {
        f_2.k(TAG, message);
    }

    /** A line for the developer's console whatever the APM state. */
    public static void logToConsole(String message) {
        f_2.k(TAG, message);
    }
}
