package app.camera;

import android.util.Size;

/**
 * The stream a preview view is fed with, by its resolution.
 */
public final class ViewSpec {
    public final Size resolution;

    public ViewSpec(Size resolution) {
        this.resolution = resolution;
    }
}
