package bitmappool;

import android.graphics.Bitmap;

/**
 * The size and config a pooled bitmap is filed under; keys with equal fields find the same
 * bitmaps. Keys are reused through their KeyPool.
 */
public final class BitmapKey {
    public final KeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public BitmapKey(KeyPool pool) {
        this.pool = pool;
    }

    /** Gives the key back to its pool for reuse. */
    public void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BitmapKey)) {
            return false;
        }
        BitmapKey key = (BitmapKey) other;
        return width == key.width && height == key.height && config == key.config;
    }

    @Override
    public int hashCode() {
        int result = width * 31 + height;
        return result * 31 + (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
