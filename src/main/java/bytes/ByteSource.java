package bytes;

import java.io.IOException;

/**
 * Reads an image header byte by byte: one unsigned byte, two bytes big-endian, a run of bytes, or
 * skips some. The end of the data throws EndOfDataException.
 */
public interface ByteSource {
    short readShort() throws IOException;

    int readUnsignedShort() throws IOException;

    int readFully(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
