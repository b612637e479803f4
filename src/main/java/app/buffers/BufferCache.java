package app.buffers;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One reusable scratch buffer for copying byte data: taken out with getAndSet(null) and put back
 * when done, so concurrent users never share it.
 */
public final class BufferCache {
    public static final int BUFFER_SIZE = 16384;
    public static final AtomicReference cache = new AtomicReference();

    private BufferCache() {
    }

    /** Takes the cached buffer, or a new one if another user holds it. */
    public static byte[] obtain() {
        byte[] buffer = (byte[]) cache.getAndSet(null);
        return buffer != null ? buffer : new byte[BUFFER_SIZE];
    }

    public static void recycle(byte[] buffer) {
        cache.set(buffer);
    }
}
