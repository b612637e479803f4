/*
 * Builds one shared image-capture configuration when the class loads. It takes the mutable options
 * of a default ImageCapture builder, inserts a surface occupancy priority of 4 and a target aspect
 * ratio of 0, and wraps the result in an ImageCaptureConfig through an OptionsBundle.
 */
package app.camera;

import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.UseCaseConfig;

public final class CameraConfigHolder {
    public static final ImageCaptureConfig CAPTURE_CONFIG;

    static {
        ImageCapture.Builder builder = new ImageCapture.Builder();
        Config.Option key = UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY;
        Integer value = 4;
        MutableConfig config = builder.getMutableConfig();
        config.insertOption(key, value);
        config.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, 0);
        CAPTURE_CONFIG = new ImageCaptureConfig(OptionsBundle.from(config));
    }
}
