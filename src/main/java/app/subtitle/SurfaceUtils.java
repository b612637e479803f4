package app.subtitle;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.surface.SurfaceCallback;

import java.util.concurrent.Executor;

/**
 * Adapter: hands the outcome of a surface future on to a completer, over CameraX's
 * {@link Futures#propagateTransform}.
 */
public final class SurfaceUtils {

    private SurfaceUtils() {
    }

    /**
     * Completes completer as the callback's future completes (on executor); with
     * propagateCancellation, cancelling the completer's future cancels the callback's future too.
     */
    public static void propagate(boolean propagateCancellation, SurfaceCallback callback,
                                 CallbackToFutureAdapter.Completer completer, Executor executor) {
        Futures.propagateTransform(callback.future, value -> value, completer, executor);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> callback.future.cancel(true), CameraXExecutors.directExecutor());
        }
    }
}
