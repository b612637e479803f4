package checks;

/**
 * Argument checks that fail fast with IllegalArgumentException.
 */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    /** Returns value when it is zero or more, otherwise throws IllegalArgumentException. */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
