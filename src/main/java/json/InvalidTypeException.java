package json;

/**
 * Thrown when a type cannot be built from JSON (a raw or wildcard collection type, for example).
 */
public class InvalidTypeException extends RuntimeException {
    public InvalidTypeException(String message) {
        super(message);
    }
}
