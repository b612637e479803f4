package app.util;

/**
 * Checks of the view hierarchy code.
 */
public final class ViewHierarchyUtils {
    private ViewHierarchyUtils() {
    }

    /** Returns value; throws NullPointerException when it is null. */
    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
