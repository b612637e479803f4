package tg;

/**
 * Logs a caught exception of the SDK under its tag, together with the message that says what
 * failed.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * The message goes to the SDK log with the throwable attached; a null message logs nothing.
     */
    public static void logException(String message, String tag, Throwable throwable) {
        com.bumptech.glide.f_2.n(tag, message, throwable);
    }
}
