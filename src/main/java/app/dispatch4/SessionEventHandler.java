/*
 * The camera calls one of these three callbacks for a capture, and each one settles the shared
 * completer, so the waiting future resolves with null on success or with an ImageCaptureException
 * that carries an error code.
 */
package app.dispatch4;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Completes the future of one still capture (response) when the camera reports it: done when
 * the capture completed, failed when it failed or was cancelled.
 */
public final class SessionEventHandler extends CameraCaptureCallback {
    public final Response response;
    public final CallbackToFutureAdapter.Completer completer;

    public SessionEventHandler(Response response, CallbackToFutureAdapter.Completer completer) {
        this.response = response;
        this.completer = completer;
    }

    @Override
    public final void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
        // Success carries no value, so the completer is set with null.
        completer.set(null);
    }

    @Override
    public final void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
        // The failure's reason code goes into the message so the waiting caller can see why the
        // capture failed.
        completer.setException(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED,
                "Capture request failed with reason " + failure.getReason(), null));
    }

    @Override
    public final void onCaptureCancelled(int captureConfigId) {
        // Cancellation is reported as ERROR_CAMERA_CLOSED, not as ERROR_CAPTURE_FAILED.
        completer.setException(new ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "Capture request is cancelled because camera is closed", null));
    }
}
