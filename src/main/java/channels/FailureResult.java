package channels;

/**
 * The result of a channel operation that failed because the channel was closed; cause is the
 * close cause, or null when it was closed normally.
 */
public final class FailureResult {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }
}
