package capture;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Follows the captures of one burst; the capture callbacks are those of CaptureCallback.
 */
public abstract class BurstCallback extends CameraCaptureSession.CaptureCallback {
}
