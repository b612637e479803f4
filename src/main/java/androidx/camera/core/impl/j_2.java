package androidx.camera.core.impl;

/**
 * Adapter: the auto-exposure state of a camera capture result over CameraX's {@link CameraCaptureMetaData.AeState}
 * (camera-core 1.5.3). The constants carry the same names; {@link #toCameraX()} gives the
 * library's value.
 */
public enum j_2 {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED;

    /**
     * The CameraX value of the same name.
     */
    public CameraCaptureMetaData.AeState toCameraX() {
        return CameraCaptureMetaData.AeState.valueOf(name());
    }

    /**
     * The value of the same name as the given CameraX value; null gives UNKNOWN.
     */
    public static j_2 of(CameraCaptureMetaData.AeState value) {
        return value == null ? UNKNOWN : valueOf(value.name());
    }
}
