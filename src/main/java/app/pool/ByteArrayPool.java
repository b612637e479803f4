package app.pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * The pool that stream readers borrow their byte buffers from.
 */
public interface ByteArrayPool extends ArrayPool {
}
