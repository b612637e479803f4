/*
 * Keeps one service per class for concurrent callers.
 */
package app.services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's services by type.
 */
public final class ServiceRegistry {
    private final Map<Class, Object> services = new ConcurrentHashMap<>();

    /**
     * Replaces an earlier service of that type; null arguments throw NullPointerException.
     */
    public void register(Class type, Object service) {
        services.put(type, service);
    }

    public Object get(Class type) {
        return services.get(type);
    }
}
