package errors;

/**
 * Wraps a failed call to a remote (bound) service, with the code of the call site that failed.
 */
public final class RemoteCallException extends RuntimeException {
    public final int code;

    public RemoteCallException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
