package app.util;

/**
 * Null-safe equality of the collection views.
 */
public final class UserIdentity {

    private UserIdentity() {
    }

    /**
     * True when both are null or a.equals(b).
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
