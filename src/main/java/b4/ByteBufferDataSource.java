package b4;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Media data read straight from a ByteBuffer, so a video held in memory can be handed to a
 * MediaMetadataRetriever. The buffer's limit is the size; reads move its position.
 */
public final class ByteBufferDataSource extends MediaDataSource {
    private final ByteBuffer byteBuffer;

    public ByteBufferDataSource(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // At or past the end there is nothing more to read.
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        byteBuffer.position((int) position);
        int count = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(buffer, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return byteBuffer.limit();
    }

    @Override
    public void close() {
    }
}
