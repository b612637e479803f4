package cache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A named in-memory cache whose listeners hear of every change.
 */
public class MemoryCache<K, V> {

    public final String id;
    public final List<CacheListener<V>> listeners = new ArrayList<>();
    private final LinkedHashMap<K, V> values = new LinkedHashMap<>();

    public MemoryCache(String id) {
        this.id = id;
    }

    public synchronized V get(K key) {
        return values.get(key);
    }

    /** Stores value under key; listeners hear of an added or a replaced value. */
    public V put(K key, V value) {
        V old;
        synchronized (this) {
            old = values.put(key, value);
        }
        for (CacheListener<V> listener : new ArrayList<>(listeners)) {
            if (old == null) {
                listener.onItemUpdated(value);
            } else {
                listener.onCacheChanged(old, value);
            }
        }
        return old;
    }

    /** Drops the value under key, if any, and tells the listeners. */
    public V evict(K key) {
        V removed;
        synchronized (this) {
            removed = values.remove(key);
        }
        if (removed != null) {
            for (CacheListener<V> listener : new ArrayList<>(listeners)) {
                listener.onItemRemoved(removed);
            }
        }
        return removed;
    }

    /** Drops everything and tells the listeners the cache was emptied. */
    public void clear() {
        synchronized (this) {
            values.clear();
        }
        for (CacheListener<V> listener : new ArrayList<>(listeners)) {
            listener.onTick();
        }
    }
}
