package app.threads;

import app.executor.DirectExecutor;

/**
 * The executors the camera code hands its callbacks to.
 */
public final class CameraExecutors {
    private static final DirectExecutor DIRECT = new DirectExecutor();

    private CameraExecutors() {
    }

    /** Runs each callback at once on the thread that completes the work. */
    public static DirectExecutor direct() {
        return DIRECT;
    }
}
