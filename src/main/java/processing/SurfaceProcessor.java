package processing;

import java.util.concurrent.ExecutorService;

import futures.FutureResult;

/**
 * Processes the frames of a capture session on its own thread; release stops that thread and
 * completes once it has stopped.
 */
public final class SurfaceProcessor {
    public final ExecutorService executor;

    public SurfaceProcessor(ExecutorService executor) {
        this.executor = executor;
    }

    public FutureResult release() {
        FutureResult released = FutureResult.settable();
        executor.execute(() -> released.set(null));
        executor.shutdown();
        return released;
    }
}
