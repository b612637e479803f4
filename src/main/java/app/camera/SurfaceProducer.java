package app.camera;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Something that makes a surface for the camera to draw into, possibly later: surfaceFuture
 * completes with the Surface once it exists.
 */
public final class SurfaceProducer {
    public final ListenableFuture surfaceFuture;

    public SurfaceProducer(ListenableFuture surfaceFuture) {
        this.surfaceFuture = surfaceFuture;
    }
}
