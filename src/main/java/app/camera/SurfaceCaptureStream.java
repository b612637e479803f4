/*
 * Supplies the surface for a capture stream in one of two ways chosen by the constructor. Kind 0
 * wraps a SurfaceProducer and returns that producer's pending surface future. Kind 1 wraps a ready
 * Surface and returns it in an already-completed future. The producer form passes format 34 to the
 * superclass; the surface forms take a caller-given format or pass 0.
 */
package app.camera;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.impl.utils.futures.Futures;

public final class SurfaceCaptureStream extends androidx.camera.core.impl.g0_2 {
    public final int kind;
    public final Object source;

    public SurfaceCaptureStream(SurfaceProducer producer, Size size) {
        super(34, size);
        this.kind = 0;
        this.source = producer;
    }

    public SurfaceCaptureStream(Surface surface, Size size, int i) {
        super(i, size);
        this.kind = 1;
        this.source = surface;
    }

    public SurfaceCaptureStream(Surface surface) {
        super(0, androidx.camera.core.impl.g0_2.g);
        this.kind = 1;
        this.source = surface;
    }

    /**
     * The kind set by the constructor picks the branch; the surface branch never waits on
     * anything.
     */
    @Override
    public final ListenableFuture g() {
        int currentKind = this.kind;
        Object input = this.source;
        switch (currentKind) {
            case 0:
                return ((SurfaceProducer) input).surfaceFuture;
            default:
                return Futures.immediateFuture((Surface) input);
        }
    }
}
