package app.pools;

import androidx.core.util.Pools;

import java.util.ArrayList;

/**
 * Adapter: a pool of empty lists over androidx {@link Pools.SimplePool}; acquire gives a pooled
 * list or a new one, release takes a list back (cleared) while the pool has room.
 */
public final class ListPool {
    public final Pools.SimplePool<ArrayList> pool;

    public ListPool(int maxSize) {
        this.pool = new Pools.SimplePool<>(maxSize);
    }

    public ArrayList acquire() {
        ArrayList list = pool.acquire();
        return list != null ? list : new ArrayList();
    }

    public void release(ArrayList list) {
        list.clear();
        pool.release(list);
    }
}
