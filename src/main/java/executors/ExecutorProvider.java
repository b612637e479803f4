package executors;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

/**
 * Executors of the camera code.
 */
public final class ExecutorProvider {

    private ExecutorProvider() {
    }

    /** The executor of follow-up camera work: the main thread, as CameraX runs its own. */
    public static Executor defaultExecutor() {
        return CameraXExecutors.mainThreadExecutor();
    }
}
