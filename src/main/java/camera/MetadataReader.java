package camera;

import androidx.camera.core.ImageInfo;
import androidx.core.util.Consumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Pairs frames with the capture metadata of the same timestamp. Frames (pendingImages) and metadata
 * (pendingMetadata) wait, keyed by timestamp, until their match arrives; each pair goes to the
 * listener. Everything is guarded by lock; a closed reader takes nothing more.
 */
public final class MetadataReader {
    public final Object lock = new Object();
    public boolean closed;
    public final Map<Long, CameraImage> pendingImages = new HashMap<>();
    public final Map<Long, ImageInfo> pendingMetadata = new HashMap<>();
    public Consumer<CameraImage> listener;

    /** Adds the metadata of one capture and matches it against the waiting frames. */
    public void onMetadata(long timestamp, ImageInfo info) {
        synchronized (lock) {
            if (closed) {
                return;
            }
            pendingMetadata.put(timestamp, info);
            matchImages();
        }
    }

    /** Hands every frame whose metadata has arrived to the listener (closing it when there is none). */
    public void matchImages() {
        synchronized (lock) {
            Iterator<Map.Entry<Long, CameraImage>> images = pendingImages.entrySet().iterator();
            while (images.hasNext()) {
                Map.Entry<Long, CameraImage> entry = images.next();
                if (pendingMetadata.remove(entry.getKey()) != null) {
                    images.remove();
                    CameraImage image = entry.getValue();
                    if (listener != null) {
                        listener.accept(image);
                    } else {
                        image.close();
                    }
                }
            }
        }
    }

    /** Closes the reader and every frame still waiting. */
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            for (CameraImage image : pendingImages.values()) {
                image.close();
            }
            pendingImages.clear();
            pendingMetadata.clear();
        }
    }
}
