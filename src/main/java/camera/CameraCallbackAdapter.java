/*
 * Relays each of the seven capture events to a wrapped callback by submitting one task per event
 * to an executor instead of calling it inline. Beyond its two final fields it keeps no state;
 * every override packs its arguments into a lambda and hands it off.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Passes each capture callback on to the wrapped callback on the given executor, so that the
 * callback runs where its owner wants it rather than on the camera handler's thread.
 */
public final class CameraCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    /**
     * Events reach the wrapped callback in arrival order only if this executor runs tasks one at a
     * time; a pooled executor may run, say, a completed event before its started event.
     */
    public final Executor executor;
    public final CameraCaptureSession.CaptureCallback callback;

    public CameraCallbackAdapter(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        // The task may run after this method returns, so the wrapped callback sees each event
        // later than the camera reported it.
        executor.execute(() -> callback.onCaptureStarted(session, request, timestamp, frameNumber));
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        executor.execute(() -> callback.onCaptureProgressed(session, request, partialResult));
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        executor.execute(() -> callback.onCaptureCompleted(session, request, result));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        executor.execute(() -> callback.onCaptureFailed(session, request, failure));
    }

    @Override
    public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
        executor.execute(() -> callback.onCaptureSequenceCompleted(session, sequenceId, frameNumber));
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        executor.execute(() -> callback.onCaptureSequenceAborted(session, sequenceId));
    }

    @Override
    public void onCaptureBufferLost(CameraCaptureSession session, CaptureRequest request, Surface target, long frameNumber) {
        // The same hand-off for a lost buffer; the target surface is passed through untouched.
        executor.execute(() -> callback.onCaptureBufferLost(session, request, target, frameNumber));
    }
}
