package decode;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

import pool.DecodeOptions;

/**
 * A buffered stream over an image source whose buffer comes from the decoding pool and goes back
 * to it when the stream is closed.
 */
public final class StreamDecoder extends RecyclableBufferedInputStream {
    public StreamDecoder(InputStream in, DecodeOptions pool) {
        super(in, pool);
    }
}
