package app.checks;

/**
 * State checks of the camera callbacks.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /**
     * Throws IllegalStateException with the message (which may be null) when the expression is
     * false, e.g. when a future that must still be pending was already completed.
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws IllegalArgumentException when the expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
