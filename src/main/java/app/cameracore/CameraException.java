package app.cameracore;

/**
 * A camera operation could not be carried out (the camera is not active, a surface request will
 * not be met, a capture could not start).
 */
public final class CameraException extends RuntimeException {

    public CameraException(String message) {
        super(message);
    }
}
