package encoding;

import java.io.File;

/**
 * Writes data (such as a stream) into a file; false when it could not.
 */
public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
