package camera;

import android.hardware.camera2.CameraCharacteristics;

/**
 * The characteristics of one camera, read through get.
 */
public final class CameraInfo {
    public final String cameraId;
    public final CameraCharacteristics characteristics;

    public CameraInfo(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    /** The value of key, or null when the camera does not report it. */
    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
