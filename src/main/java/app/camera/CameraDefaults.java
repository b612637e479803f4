/*
 * Builds one shared `PreviewConfig` when the class loads. It sets surface occupancy priority 2 and
 * target aspect ratio 0 on a `Preview.Builder`'s mutable config, then wraps those options in an
 * `OptionsBundle`.
 */
package app.camera;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.UseCaseConfig;

public final class CameraDefaults {
    /**
     * Assigned once in the static block below, so every reader gets the same instance.
     */
    public static final PreviewConfig defaultOptions;

    static {
        Preview.Builder builder = new Preview.Builder();
        Config.Option option = UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY;
        Integer integer = 2;
        MutableConfig mutableConfig = builder.getMutableConfig();
        // Priority 2 is one more than the 1 that the analysis defaults in `ImageCaptureDefaults`
        // use.
        mutableConfig.insertOption(option, integer);
        mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, 0);
        defaultOptions = new PreviewConfig(OptionsBundle.from(mutableConfig));
    }
}
