package app.callbacks;

/**
 * Hears why an operation (opening the camera, for instance) failed.
 */
public interface ErrorCallback {

    void onError(Throwable error);
}
