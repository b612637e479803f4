package androidx.camera.core.impl;

/**
 * A camera as the camera code passes it around; the concrete camera classes (CameraHandle,
 * CameraSession) implement it.
 */
public interface u_2 {
}
