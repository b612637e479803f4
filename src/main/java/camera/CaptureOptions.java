package camera;

import androidx.camera.core.impl.Config;

/**
 * The options of a capture request, fixed once built.
 */
public final class CaptureOptions {
    public final Config options;

    public CaptureOptions(Config options) {
        this.options = options;
    }
}
