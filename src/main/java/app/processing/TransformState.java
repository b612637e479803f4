package app.processing;

/**
 * The rotation, in degrees (0 to 359), that an output of the camera is shown at; it is changed on
 * the main thread only.
 */
public final class TransformState {
    public int rotationDegrees;
}
