package ti;

/**
 * Records the SDK's own failures as non-fatals.
 */
public final class c_2 {
    private c_2() {
    }

    public static void c(int kind, String message, Throwable throwable) {
        logging.ErrorReporter.report(kind, message, throwable);
    }
}
