package app.image.header;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Gives a value: the image type of its source, read with a parser, or its result.
 */
public interface ValueCallback {
    ImageHeaderParser.ImageType decodeImageType(ImageTypeParser parser) throws IOException;

    Object getResult();
}
