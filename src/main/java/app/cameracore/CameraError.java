package app.cameracore;

/**
 * A camera request ended without a result, with the error that ended it.
 */
public final class CameraError extends RuntimeException {

    public CameraError(String message, Throwable cause) {
        super(message, cause);
    }
}
