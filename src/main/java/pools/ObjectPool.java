package pools;

import java.util.ArrayDeque;

/**
 * Keeps up to maxSize released objects for reuse.
 */
public final class ObjectPool {
    private final ArrayDeque<Object> items = new ArrayDeque<>();
    private final int maxSize;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }

    /** A kept object, or null when none is left. */
    public synchronized Object acquire() {
        return items.poll();
    }

    /** Keeps item for reuse; returns false when the pool is full. */
    public synchronized boolean release(Object item) {
        if (items.size() >= maxSize || items.contains(item)) {
            return false;
        }
        items.push(item);
        return true;
    }
}
