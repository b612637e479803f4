package channels;

/**
 * What a closed and drained channel gives when read: cause is why it was closed (null for a plain
 * close).
 */
public final class ClosedToken {
    public final Throwable cause;

    public ClosedToken(Throwable cause) {
        this.cause = cause;
    }
}
