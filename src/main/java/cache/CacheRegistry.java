package cache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's named in-memory caches (chats, assets, the default one), looked up by id.
 */
public final class CacheRegistry {

    private static CacheRegistry instance;

    private final Map<String, MemoryCache> caches = new LinkedHashMap<>();

    public static synchronized CacheRegistry getInstance() {
        if (instance == null) {
            instance = new CacheRegistry();
        }
        return instance;
    }

    /** Adds cache under its id, replacing any cache registered with that id. */
    public synchronized void register(MemoryCache cache) {
        caches.put(cache.id, cache);
    }

    /** The cache registered under id, or null. */
    public synchronized MemoryCache getCache(String id) {
        return caches.get(id);
    }

    /**
     * Subscribes listener to the cache registered under id.
     *
     * @throws IllegalArgumentException when no cache has that id
     */
    public void addListener(String id, CacheListener listener) {
        MemoryCache cache = getCache(id);
        if (cache == null) {
            throw new IllegalArgumentException("No cache with id " + id);
        }
        if (!cache.listeners.contains(listener)) {
            cache.listeners.add(listener);
        }
    }

    private final Map<Class<?>, Object> entries = new LinkedHashMap<>();

    /** Keeps value under its type (such as a cacheentry.CacheEntry), replacing any kept before. */
    public synchronized void put(Class<?> type, Object value) {
        entries.put(type, value);
    }

    /** The value kept under type, or null. */
    public synchronized Object get(Class<?> type) {
        return entries.get(type);
    }

    /** Empties every registered cache, as after an SDK migration. */
    public void reset() {
        ArrayList<MemoryCache> all;
        synchronized (this) {
            all = new ArrayList<>(caches.values());
        }
        for (MemoryCache cache : all) {
            cache.clear();
        }
    }
}
