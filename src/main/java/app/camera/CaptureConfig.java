package app.camera;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one still capture request being built, with the callbacks told about its
 * progress.
 */
public final class CaptureConfig {
    public final List<CameraCaptureCallback> callbacks = new ArrayList<>();

    /** Adds callback once; adding it again changes nothing. */
    public final void addCallback(CameraCaptureCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }
}
