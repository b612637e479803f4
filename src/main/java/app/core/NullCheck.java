package app.core;

/**
 * Checks that a value an expression gave is not null.
 */
public final class NullCheck {
    private NullCheck() {
    }

    /** Throws NullPointerException naming expression when value is null. */
    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
