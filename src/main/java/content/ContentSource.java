package content;

import java.io.IOException;
import java.io.InputStream;

/**
 * Content that can be read from the start, each time as a new stream.
 */
public interface ContentSource {
    InputStream open() throws IOException;
}
