package app.settings;

import logging.ErrorReporter;

/**
 * Records the SDK's own failures for diagnostics.
 */
public final class DiagnosticsLog {
    private DiagnosticsLog() {
    }

    public static void report(int kind, String message, Throwable throwable) {
        ErrorReporter.report(kind, message, throwable);
    }
}
