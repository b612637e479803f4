package app.core;

/**
 * A logged event that carries only an error code; ErrorCodeEncoder2 writes it as field 1.
 */
public final class ErrorCodeEvent {
    public final ErrorCodeValue errorCode;

    public ErrorCodeEvent(ErrorCodeValue errorCode) {
        this.errorCode = errorCode;
    }
}
