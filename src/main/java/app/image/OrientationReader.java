package app.image;

import java.io.IOException;

/**
 * Reads the orientation of its source with a parser (-1 when unknown).
 */
public interface OrientationReader {
    int getOrientation(HeaderParser parser) throws IOException;
}
