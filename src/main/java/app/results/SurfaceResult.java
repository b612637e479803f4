package app.results;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

/**
 * Adapter: how a surface given to the camera ended, over CameraX's {@link SurfaceRequest.Result}:
 * the result code and the surface it concerns.
 */
public final class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(SurfaceRequest.Result result) {
        this(result.getResultCode(), result.getSurface());
    }

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }

    /** True when the camera used the surface. */
    public boolean isSuccessful() {
        return resultCode == SurfaceRequest.Result.RESULT_SURFACE_USED_SUCCESSFULLY;
    }
}
