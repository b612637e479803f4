package internal;

/**
 * The auto-exposure precapture step of a still capture: it waits (up to timeoutNs) for exposure to
 * settle, listening on the camera's capture results.
 */
public final class AePrecaptureTask {
    public final long timeoutNs;
    public final CaptureResultCallbacks captureCallbacks;

    public AePrecaptureTask(long timeoutNs, CaptureResultCallbacks captureCallbacks) {
        this.timeoutNs = timeoutNs;
        this.captureCallbacks = captureCallbacks;
    }
}
