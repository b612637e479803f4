package storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** An in-memory store of values by key, safe to use from several threads. */
public final class Store implements Storage {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    /** Stores value under key; null removes the key. */
    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public Map<String, Object> snapshot() {
        return new java.util.HashMap<>(values);
    }

    public void clear() {
        values.clear();
    }
}
