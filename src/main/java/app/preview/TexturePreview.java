package app.preview;

import androidx.camera.core.SurfaceRequest;

/**
 * A camera preview drawn on a TextureView: the pending request for a surface, answered (see
 * DispatchTask's last attachCompleter kind) with the Surface made from the view's texture.
 */
public final class TexturePreview {
    public SurfaceRequest surfaceRequest;

    public TexturePreview(SurfaceRequest surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
    }
}
