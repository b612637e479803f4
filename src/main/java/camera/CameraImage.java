package camera;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

/**
 * Adapter: one camera frame over CameraX's ImageProxy; closing it gives the buffer back.
 */
public final class CameraImage implements AutoCloseable {
    public final ImageProxy image;

    public CameraImage(ImageProxy image) {
        this.image = image;
    }

    /** The frame's metadata (its timestamp among them). */
    public ImageInfo getInfo() {
        return image.getImageInfo();
    }

    @Override
    public void close() {
        image.close();
    }
}
