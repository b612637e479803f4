package app.range;

/**
 * Told how a piece of work ended: with its result or with an error.
 */
public interface RangeProvider {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
