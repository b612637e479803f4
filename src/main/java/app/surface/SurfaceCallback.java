package app.surface;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Adapter: the pending outcome of giving a surface to the camera, over the ListenableFuture that
 * CameraX completes with it.
 */
public final class SurfaceCallback {
    public final ListenableFuture<Object> future;

    public SurfaceCallback(ListenableFuture<Object> future) {
        this.future = future;
    }
}
