package app.network;

/**
 * The server refused a request because too many were sent ("429 Too Many Requests"); no request of
 * that kind should be sent again for retryAfterSeconds.
 */
public final class RateLimitException extends Exception {

    public final int retryAfterSeconds;

    public RateLimitException(int retryAfterSeconds) {
        super("Rate limited, retry after " + retryAfterSeconds + " seconds");
        this.retryAfterSeconds = retryAfterSeconds;
    }
}
