package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * The byte-array pool that image decoding borrows its buffers from.
 */
public interface DecodeOptions extends ArrayPool {
}
