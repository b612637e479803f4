package failure;

/**
 * Told of an input that cannot be taken.
 */
public interface FailureListener {
    void rejectInput(Object input);
}
