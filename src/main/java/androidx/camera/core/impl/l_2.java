package androidx.camera.core.impl;

/**
 * Adapter: the auto-focus state of a camera capture result over CameraX's {@link CameraCaptureMetaData.AfState}
 * (camera-core 1.5.3). The constants carry the same names; {@link #toCameraX()} gives the
 * library's value.
 */
public enum l_2 {
    UNKNOWN,
    INACTIVE,
    SCANNING,
    PASSIVE_FOCUSED,
    PASSIVE_NOT_FOCUSED,
    LOCKED_FOCUSED,
    LOCKED_NOT_FOCUSED;

    /**
     * The CameraX value of the same name.
     */
    public CameraCaptureMetaData.AfState toCameraX() {
        return CameraCaptureMetaData.AfState.valueOf(name());
    }

    /**
     * The value of the same name as the given CameraX value; null gives UNKNOWN.
     */
    public static l_2 of(CameraCaptureMetaData.AfState value) {
        return value == null ? UNKNOWN : valueOf(value.name());
    }
}
