package features;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import androidx.camera.core.impl.Quirk;

import characteristics.CameraCharacteristicsWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Device quirk of legacy-level cameras: a CamcorderProfile may name a video size that the camera
 * cannot output, so profiles must be checked against the sizes it supports (supportedResolutions).
 */
public final class CameraFeature implements Quirk {
    public final List<Size> supportedResolutions;

    public CameraFeature(CameraCharacteristicsWrapper characteristics) {
        StreamConfigurationMap map = characteristics.getStreamConfigurationMap();
        Size[] sizes = map != null ? map.getOutputSizes(ImageFormat.PRIVATE) : null;
        this.supportedResolutions = sizes != null
                ? Collections.unmodifiableList(new ArrayList<>(Arrays.asList(sizes)))
                : Collections.<Size>emptyList();
    }

    /** Whether the quirk applies to this camera: its hardware level is LEGACY. */
    public static boolean load(CameraCharacteristicsWrapper characteristics) {
        Integer level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
