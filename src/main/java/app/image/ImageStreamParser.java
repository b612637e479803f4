package app.image;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the image type from the header of a stream.
 */
public interface ImageStreamParser {
    ImageHeaderParser.ImageType parseStream(InputStream stream) throws IOException;
}
