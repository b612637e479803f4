package app.analytics;

/**
 * Context for the measurement database checks: where their warnings and errors are logged.
 */
public final class RatingCheckContinuation {
    public final BarcodeFragment logger;

    public RatingCheckContinuation(BarcodeFragment logger) {
        this.logger = logger;
    }
}
