package app.buffers;

import androidx.core.util.Pools;

/**
 * Pool that keeps at most capacity released objects for reuse; kind tells what it pools (1 for
 * the graph's edge lists).
 */
public final class BoundedBuffer extends Pools.SimplePool<Object> {
    public final int kind;

    public BoundedBuffer(int capacity, int kind) {
        super(capacity);
        this.kind = kind;
    }
}
