package bitmappool;

import java.util.ArrayDeque;

/**
 * Reuses BitmapKeys so looking bitmaps up makes no garbage; at most 20 idle keys are kept.
 */
public final class KeyPool {
    public static final int MAX_SIZE = 20;

    public final int kind;
    private final ArrayDeque<BitmapKey> keys = new ArrayDeque<>(MAX_SIZE);

    public KeyPool(int kind) {
        this.kind = kind;
    }

    /** An idle key, or a new one when none is left; the caller fills in its fields. */
    public synchronized BitmapKey acquire() {
        BitmapKey key = keys.poll();
        return key != null ? key : new BitmapKey(this);
    }

    /** Takes a key back, unless the pool is full. */
    public synchronized void offer(BitmapKey key) {
        if (keys.size() < MAX_SIZE) {
            keys.offer(key);
        }
    }
}
