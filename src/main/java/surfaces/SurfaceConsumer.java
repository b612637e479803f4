package surfaces;

import app.camera.SurfaceResult;

/**
 * Receives what became of a surface handed to the camera.
 */
public interface SurfaceConsumer {
    void accept(SurfaceResult result);
}
