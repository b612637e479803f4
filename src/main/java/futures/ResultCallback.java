package futures;

/**
 * Told how background work ended: its request succeeded with a response or failed with an error,
 * or the work itself failed with a throwable.
 */
public interface ResultCallback {

    void onRequestSucceeded(Object response);

    void onRequestFailed(Object error);

    void onFailure(Throwable throwable);
}
