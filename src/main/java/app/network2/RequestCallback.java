package app.network2;

/**
 * The outcome of one SDK request (an upload, a sync, a details fetch): exactly one of the two
 * methods is called, with the response or with what went wrong.
 */
public interface RequestCallback {

    void onSucceeded(Object response);

    void onFailed(Object error);
}
