package app.image;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads the image type of its source with a parser.
 */
public interface TypeReader {
    ImageHeaderParser.ImageType getType(ImageStreamParser parser) throws IOException;
}
