package camera;

import android.os.Handler;

/**
 * The camera settings that capture requests run with: the handler that capture callbacks are
 * posted to.
 */
public final class CameraConfig {
    public final Handler handler;

    public CameraConfig(Handler handler) {
        this.handler = handler;
    }
}
