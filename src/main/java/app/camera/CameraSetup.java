package app.camera;

/**
 * The camera stack instance a camera provider initializes before it hands out cameras.
 */
public interface CameraSetup {
}
