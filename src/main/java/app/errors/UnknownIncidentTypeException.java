package app.errors;

/**
 * Thrown when an incident has a type that no branch handles.
 */
public class UnknownIncidentTypeException extends RuntimeException {
    public final int kind;
    public final int code;

    public UnknownIncidentTypeException(int kind, int code) {
        super("Unknown incident type");
        this.kind = kind;
        this.code = code;
    }
}
