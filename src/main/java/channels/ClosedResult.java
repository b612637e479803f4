package channels;

/**
 * The read result of a closed channel; cause is why it was closed (null for a plain close).
 */
public final class ClosedResult extends SentinelType {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
