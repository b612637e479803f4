package app.preview;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Waits for one capture result of a camera and hands it to the future that asked for it. The
 * request is the completer of that future (a CallbackToFutureAdapter.Completer); the camera info
 * tells which camera's pipeline delivers the result. Only the first result counts.
 */
public final class ResultListener {
    public final Object request;
    public final Object cameraInfo;
    private boolean done;

    public ResultListener(Object request, Object cameraInfo) {
        this.request = request;
        this.cameraInfo = cameraInfo;
    }

    /** Completes the waiting future with the result; later results are ignored. */
    public synchronized boolean onCaptureResult(Object result) {
        if (done) {
            return false;
        }
        done = true;
        if (request instanceof CallbackToFutureAdapter.Completer) {
            return ((CallbackToFutureAdapter.Completer) request).set(result);
        }
        return true;
    }

    /** Fails the waiting future, e.g. when the pipeline closes before a result came. */
    public synchronized boolean onCaptureFailed(Throwable cause) {
        if (done) {
            return false;
        }
        done = true;
        if (request instanceof CallbackToFutureAdapter.Completer) {
            return ((CallbackToFutureAdapter.Completer) request).setException(cause);
        }
        return true;
    }
}
