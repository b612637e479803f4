package app.dispatch2;

import java.util.ArrayDeque;
import java.util.Queue;

import app.locks.LockEntry;

/**
 * Keeps up to ten released lock entries for reuse. kind tells the pool's users apart (6 is the
 * pool of the disk cache's write locks).
 */
public final class LockEntryPool {
    private static final int MAX_POOL_SIZE = 10;

    public final int kind;
    public final Queue<LockEntry> pool = new ArrayDeque<>();

    public LockEntryPool(int kind, byte unused) {
        this.kind = kind;
    }

    /** Returns an entry to the pool; beyond ten pooled entries it is dropped. */
    public final void recycleItem(LockEntry entry) {
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                pool.offer(entry);
            }
        }
    }
}
