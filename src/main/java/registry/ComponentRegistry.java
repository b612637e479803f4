package registry;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's components by type: each registers once, get finds it (null before it registered).
 */
public final class ComponentRegistry {
    private static final ConcurrentHashMap<Class<?>, Object> COMPONENTS = new ConcurrentHashMap<>();

    private ComponentRegistry() {
    }

    public static void register(Class<?> type, Object component) {
        COMPONENTS.put(type, component);
    }

    public static Object get(Class<?> type) {
        return COMPONENTS.get(type);
    }
}
