package logging;

import com.bumptech.glide.f_2;

/**
 * Reports faults that the SDK caught and carried on from, so they are not lost silently.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    /**
     * Logs a caught fault with its message and throwable. kind is the severity callers pass: 0
     * for a non-fatal fault, anything else for a fault that stopped the feature.
     */
    public static void report(int kind, String message, Throwable throwable) {
        String text = kind == 0 ? "Non-fatal: " + message : message;
        f_2.n("IBG-Core", text, throwable);
    }

    /**
     * Logs a caught exception under the caller's tag, with the message that says what failed. A
     * null message logs nothing.
     */
    public static void logException(String message, String tag, Throwable throwable) {
        f_2.n(tag, message, throwable);
    }
}
