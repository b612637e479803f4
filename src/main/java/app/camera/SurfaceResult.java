package app.camera;

import android.view.Surface;

/**
 * What became of a surface handed to the camera: a result code (3 the surface was already
 * provided, 4 the camera will not use it, ...) and the surface it concerns.
 */
public final class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final String toString() {
        return "SurfaceResult{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
