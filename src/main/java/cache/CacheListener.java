package cache;

/**
 * Told about changes to a {@link MemoryCache} it listens to.
 */
public interface CacheListener<V> {

    /** The cache was emptied; everything cached before is gone. */
    void onTick();

    /** The value under a key was replaced: oldValue by newValue. */
    void onCacheChanged(V oldValue, V newValue);

    /** A value was put under a key that held none. */
    void onItemUpdated(V value);

    /** A value was taken out of the cache. */
    void onItemRemoved(V value);
}
