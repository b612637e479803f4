package app.errors;

/**
 * An unchecked failure, told apart by kind: 6 wraps a failed remote call to the maps service,
 * 10 and 11 are a screenshot that cannot be taken (no activity, no provider, a secure window).
 */
public class MapException extends RuntimeException {
    public final int kind;

    public MapException(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }

    public MapException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
