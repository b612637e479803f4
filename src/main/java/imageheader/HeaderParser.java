package imageheader;

import java.io.IOException;

import decode.StreamDecoder;
import pool.DecodeOptions;

/**
 * Reads one value (an orientation, for example) from the header of an image stream.
 */
public interface HeaderParser {
    int decode(StreamDecoder stream, DecodeOptions pool) throws IOException;
}
