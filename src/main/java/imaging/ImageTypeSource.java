package imaging;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Holds image data (a buffer or a stream) whose type a parser can read.
 */
public interface ImageTypeSource {
    ImageHeaderParser.ImageType getImageType(ImageTypeParser parser) throws IOException;
}
