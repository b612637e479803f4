/*
 * Frees the Surface and SurfaceTexture passed in once a watched future succeeds, whatever its
 * result; failure is treated as impossible.
 */
package callbacks;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.impl.utils.futures.FutureCallback;

/**
 * Releases a surface and its texture once the camera surface made of them is closed (kind 3).
 */
public final class SurfaceReleaseCallback implements FutureCallback<Object> {
    public final Object owner;
    public final Surface surface;
    public final SurfaceTexture texture;
    public final int kind;

    public SurfaceReleaseCallback(Object owner, Surface surface, SurfaceTexture texture, int kind) {
        this.owner = owner;
        this.surface = surface;
        this.texture = texture;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // Both objects are released on every success; the result value itself is never read.
        surface.release();
        texture.release();
    }

    @Override
    public void onFailure(Throwable t) {
        // Rethrows as unchecked, so a failed future releases neither object.
        throw new IllegalStateException("Future should never fail. Did it get completed by GC?", t);
    }
}
