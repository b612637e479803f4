package app.image.header;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

import app.image.ImageStreamReader;

/**
 * Reads the image type from the header of a stream.
 */
public interface ImageTypeParser {
    ImageHeaderParser.ImageType parse(ImageStreamReader reader) throws IOException;
}
