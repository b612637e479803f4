/*
 * Builds one shared `ImageAnalysisConfig` when the class loads, despite the class name. It puts a
 * 640×480 default resolution, surface occupancy priority 1 and target aspect ratio 0 into an
 * `ImageAnalysis.Builder`'s mutable config, then wraps those options in an `OptionsBundle`.
 */
package app.camera;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.UseCaseConfig;

public final class ImageCaptureDefaults {
    /**
     * Assigned once in the static block below and shared by every caller.
     */
    public static final ImageAnalysisConfig defaultOptions;

    static {
        Size size = new Size(640, 480);
        ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
        // The size is stored under the default-resolution option, not under a target-resolution
        // option.
        Config.Option sizeOption = ImageOutputConfig.OPTION_DEFAULT_RESOLUTION;
        MutableConfig mutableConfig = builder.getMutableConfig();
        mutableConfig.insertOption(sizeOption, size);
        mutableConfig.insertOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, 1);
        mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, 0);
        defaultOptions = new ImageAnalysisConfig(OptionsBundle.from(mutableConfig));
    }
}
