package app.camera;

import androidx.camera.core.ImageProxy;

/**
 * Told when an image handed out by the camera has been closed, so its slot can be reused.
 */
public interface ImageCloseListener {

    void onImageClosed(ImageProxy image);
}
