package app.camera;

/**
 * A camera capture session that holds camera resources until it is released.
 */
public interface CameraSession {

    /** Frees the session's resources; a released session is not used again. */
    void release();
}
