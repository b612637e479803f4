package androidx.camera.core.impl;

/**
 * Adapter: the auto-focus mode of a camera capture result over CameraX's {@link CameraCaptureMetaData.AfMode}
 * (camera-core 1.5.3). The constants carry the same names; {@link #toCameraX()} gives the
 * library's value.
 */
public enum k_2 {
    UNKNOWN,
    OFF,
    ON_MANUAL_AUTO,
    ON_CONTINUOUS_AUTO;

    /**
     * The CameraX value of the same name.
     */
    public CameraCaptureMetaData.AfMode toCameraX() {
        return CameraCaptureMetaData.AfMode.valueOf(name());
    }

    /**
     * The value of the same name as the given CameraX value; null gives UNKNOWN.
     */
    public static k_2 of(CameraCaptureMetaData.AfMode value) {
        return value == null ? UNKNOWN : valueOf(value.name());
    }
}
