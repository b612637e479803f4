package checks;

/**
 * Reference checks that fail fast with NullPointerException.
 */
public final class Arguments {

    private Arguments() {
    }

    /** Returns reference when it is non-null, otherwise throws NullPointerException. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
