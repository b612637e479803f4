package app.errors;

/**
 * An unchecked failure that carries only its message.
 */
public class MessageItemHolder extends RuntimeException {
    public MessageItemHolder(String message) {
        super(message);
    }
}
