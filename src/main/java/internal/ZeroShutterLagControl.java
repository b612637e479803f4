package internal;

import java.util.ArrayDeque;

import camera.CameraImage;

/**
 * Zero-shutter-lag capture: the newest frames wait in imageRingBuffer, so a capture can take a
 * frame from before the shutter was pressed.
 */
public final class ZeroShutterLagControl {
    public final ImageRingBuffer imageRingBuffer;

    public ZeroShutterLagControl(int capacity) {
        this.imageRingBuffer = new ImageRingBuffer(capacity);
    }

    /** Keeps the newest capacity frames; older ones are closed as new ones come. */
    public static final class ImageRingBuffer {
        private final int capacity;
        private final ArrayDeque<CameraImage> images = new ArrayDeque<>();

        public ImageRingBuffer(int capacity) {
            this.capacity = Math.max(1, capacity);
        }

        public synchronized void enqueue(CameraImage image) {
            images.addLast(image);
            while (images.size() > capacity) {
                images.removeFirst().close();
            }
        }

        /** The newest frame (the caller closes it), or null. */
        public synchronized CameraImage dequeue() {
            return images.pollLast();
        }
    }
}
