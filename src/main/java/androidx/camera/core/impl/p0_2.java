package androidx.camera.core.impl;

/**
 * Adapter: told when an image reader (q0_2) has a frame, as CameraX's
 * ImageReaderProxy.OnImageAvailableListener; {@link #listener} hands it to CameraX.
 */
public interface p0_2 {
    void c(q0_2 imageReader);

    /** This listener as CameraX's own listener type. */
    default ImageReaderProxy.OnImageAvailableListener listener() {
        return reader -> c(new q0_2(reader));
    }
}
