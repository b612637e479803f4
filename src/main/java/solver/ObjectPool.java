package solver;

/**
 * A pool of reusable objects of the constraint solver: release keeps up to the pool's size, and
 * acquire hands the last released one back (or null when the pool is empty).
 */
public final class ObjectPool {
    private final Object[] pool;
    private int poolSize;

    public ObjectPool(int maxPoolSize, int initialSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
        this.poolSize = 0;
    }

    public Object acquire() {
        if (poolSize > 0) {
            int last = poolSize - 1;
            Object instance = pool[last];
            pool[last] = null;
            poolSize--;
            return instance;
        }
        return null;
    }

    /** False when the pool is already full and the object is dropped. */
    public boolean release(Object instance) {
        if (poolSize < pool.length) {
            pool[poolSize] = instance;
            poolSize++;
            return true;
        }
        return false;
    }
}
