/*
 * Wraps a surface that exists from construction, so each request for it completes at once with
 * that same surface.
 */
package surfaces;

import android.view.Surface;

import androidx.camera.core.impl.g0_2;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A camera output surface that is there from the start.
 */
public final class FixedSurface extends g0_2 {
    public final Surface surface;

    public FixedSurface(Surface surface) {
        super(34, g0_2.g);
        this.surface = surface;
    }

    @Override
    public ListenableFuture g() {
        // Already completed, so callers get the surface with no wait.
        return Futures.immediateFuture(surface);
    }
}
