package app.checks;

/**
 * Argument checks of the collection builders.
 */
public final class CollectionChecks {

    private CollectionChecks() {
    }

    /** Returns value, or throws IllegalArgumentException naming it when it is negative. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
