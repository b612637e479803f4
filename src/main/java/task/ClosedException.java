package task;

/**
 * Thrown when a message is sent to a channel or actor that has been closed.
 */
public class ClosedException extends IllegalStateException {
    public ClosedException(String message) {
        super(message);
    }
}
