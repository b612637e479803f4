package androidx.camera.core.impl;

/**
 * A camera's info as the camera code passes it around; the concrete info classes (CameraDetails,
 * CameraState) implement it.
 */
public interface s_2 {
}
