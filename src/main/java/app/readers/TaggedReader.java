package app.readers;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

import app.image.HeaderParser;
import app.image.OrientationReader;

/**
 * Reads the orientation of a marked stream with each parser in turn (kind 4), resetting the stream
 * after each try.
 */
public final class TaggedReader implements OrientationReader {
    public final InputStream stream;
    public final ArrayPool pool;
    public final int kind;

    public TaggedReader(InputStream stream, ArrayPool pool, int kind) {
        this.stream = stream;
        this.pool = pool;
        this.kind = kind;
    }

    @Override
    public int getOrientation(HeaderParser parser) throws IOException {
        try {
            return parser.parseOrientation(stream, pool);
        } finally {
            stream.reset();
        }
    }
}
