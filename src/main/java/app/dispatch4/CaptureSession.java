package app.dispatch4;

/**
 * One capture session of the camera. Its state is guarded by lock; releaseCompleter is set while
 * a release is waiting to be completed, and only one may wait at a time.
 */
public final class CaptureSession {
    public final Object lock = new Object();
    public Object releaseCompleter;
}
