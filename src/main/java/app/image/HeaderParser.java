package app.image;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an image header: the type of the image, and its EXIF orientation (-1 when unknown).
 */
public interface HeaderParser extends ImageStreamParser {
    int parseOrientation(InputStream stream, ArrayPool pool) throws IOException;
}
