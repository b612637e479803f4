package app.camera;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Reads the fixed properties of one camera (its zoom range, for instance).
 */
public final class CharacteristicsReader {
    public final CameraCharacteristics characteristics;

    public CharacteristicsReader(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The value of key for this camera, or null when the camera does not report it. */
    public final Object get(CameraCharacteristics.Key key) {
        return this.characteristics.get(key);
    }
}
