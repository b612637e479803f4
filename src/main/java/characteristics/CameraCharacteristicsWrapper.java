package characteristics;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

/**
 * The characteristics of one camera, with the lookups the camera code makes on them.
 */
public final class CameraCharacteristicsWrapper {
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The value of key, or null when the camera does not report it. */
    public final <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }

    /** The output formats and sizes the camera supports; null when unknown. */
    public final StreamConfigurationMap getStreamConfigurationMap() {
        return characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    }
}
