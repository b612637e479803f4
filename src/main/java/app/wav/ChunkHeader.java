package app.wav;

import java.io.IOException;

import app.extractor.MediaInput;
import app.util.ParsableBytes;

/**
 * The 8-byte header of a RIFF chunk: its id (big-endian, "RIFF" is 1380533830) and the size of
 * its data (little-endian).
 */
public final class ChunkHeader {
    public final int id;
    public final long size;

    public ChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /** Reads the header at the input's position without consuming it. */
    public static ChunkHeader peek(MediaInput input, ParsableBytes scratch) throws IOException {
        input.peekFully(scratch.data, 0, 8);
        scratch.setPosition(0);
        int id = scratch.readInt();
        long size = scratch.readLittleEndianUnsignedInt();
        return new ChunkHeader(id, size);
    }
}
