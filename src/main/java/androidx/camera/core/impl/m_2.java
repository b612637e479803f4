package androidx.camera.core.impl;

/**
 * Adapter: the auto-white-balance state of a camera capture result over CameraX's {@link CameraCaptureMetaData.AwbState}
 * (camera-core 1.5.3). The constants carry the same names; {@link #toCameraX()} gives the
 * library's value.
 */
public enum m_2 {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED;

    /**
     * The CameraX value of the same name.
     */
    public CameraCaptureMetaData.AwbState toCameraX() {
        return CameraCaptureMetaData.AwbState.valueOf(name());
    }

    /**
     * The value of the same name as the given CameraX value; null gives UNKNOWN.
     */
    public static m_2 of(CameraCaptureMetaData.AwbState value) {
        return value == null ? UNKNOWN : valueOf(value.name());
    }
}
