package internal;

/**
 * The auto-focus step of a still capture: it waits (up to TIMEOUT_NS) for focus to finish,
 * listening on the camera's capture results.
 */
public final class AfTask {
    /** The ResultChecker mode that waits for focus. */
    public static final int CHECK_MODE = 4;
    /** One second. */
    public static final long TIMEOUT_NS = 1_000_000_000L;
    public final CaptureResultCallbacks captureCallbacks;

    public AfTask(CaptureResultCallbacks captureCallbacks) {
        this.captureCallbacks = captureCallbacks;
    }
}
