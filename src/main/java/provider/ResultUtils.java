package provider;

/**
 * Helpers for results that are made on demand.
 */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** A holder that asks provider for the result on first use only. */
    public static ResultHolder lazy(ResultProvider provider) {
        return new ResultHolder(provider);
    }
}
