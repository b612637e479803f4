package imaging;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Adapter: tells an image's type from its header bytes over Glide's ImageHeaderParser.
 */
public final class ImageTypeParser {
    public final ImageHeaderParser parser;

    public ImageTypeParser(ImageHeaderParser parser) {
        this.parser = parser;
    }

    public ImageHeaderParser.ImageType parse(ByteBuffer buffer) throws IOException {
        return parser.getType(buffer);
    }
}
