package app.image;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

import app.pool.ByteArrayPool;

/**
 * A buffered stream over an image source whose buffer is borrowed from a pool; release gives the
 * buffer back.
 */
public final class ImageStreamReader extends RecyclableBufferedInputStream {
    public ImageStreamReader(InputStream in, ByteArrayPool pool) {
        super(in, pool);
    }
}
