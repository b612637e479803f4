package imageheader;

import java.io.IOException;

/**
 * Builds a value: an empty instance of a type, or a value read from an image header.
 */
public interface ValueSource {
    Object construct();

    int decodeStream(HeaderParser parser) throws IOException;
}
