package cache;

/**
 * Adapter: a keyed cache (of chats) over the SDK's MemoryCache: put stores, delete forgets.
 */
public final class Cache {
    public final MemoryCache<Object, Object> memoryCache;

    public Cache(MemoryCache memoryCache) {
        this.memoryCache = memoryCache;
    }

    public Object put(Object key, Object value) {
        return memoryCache.put(key, value);
    }

    public Object delete(Object key) {
        return memoryCache.evict(key);
    }

    public Object get(Object key) {
        return memoryCache.get(key);
    }
}
