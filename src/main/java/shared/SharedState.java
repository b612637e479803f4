package shared;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values shared by the SDK's screens while the app runs, by key.
 */
public final class SharedState {
    public static final SharedState instance = new SharedState();

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private SharedState() {
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
