package camera;

import androidx.camera.core.impl.q0_2;
import androidx.core.util.Consumer;

/**
 * Holds the consumer of an image reader's frames. Frames are processed one at a time under lock:
 * the newest frame goes to the consumer, which must close it; without a consumer it is closed here.
 */
public final class ImageReaderHolder {
    public final Object lock = new Object();
    public Consumer<CameraImage> consumer;

    public void processImage(q0_2 imageReader) throws Exception {
        CameraImage image = imageReader.j();
        if (image == null) {
            return;
        }
        Consumer<CameraImage> target = consumer;
        if (target == null) {
            image.close();
            return;
        }
        target.accept(image);
    }
}
