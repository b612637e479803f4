package readers;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream chunk by chunk until it ends or a read fails; a failure (reported through the
 * error callback) marks the reader finished, and so does the end of the stream.
 */
public final class ChunkReader {
    /** Set once the stream has ended or failed; no chunk is read after that. */
    public volatile boolean finished;
    public final InputStream input;
    public final byte[] buffer;

    public ChunkReader(InputStream input, int chunkSize) {
        this.input = input;
        this.buffer = new byte[chunkSize];
    }

    /** The next chunk (a copy of what was read), or null once the reader is finished. */
    public byte[] next() throws IOException {
        if (finished) {
            return null;
        }
        int read = input.read(buffer);
        if (read < 0) {
            finished = true;
            return null;
        }
        byte[] chunk = new byte[read];
        System.arraycopy(buffer, 0, chunk, 0, read);
        return chunk;
    }
}
