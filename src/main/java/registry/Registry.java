package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The services that registered themselves, by class.
 */
public final class Registry {
    private static final Map<Class, Object> SERVICES = new ConcurrentHashMap<>();

    private Registry() {
    }

    public static void register(Class type, Object service) {
        SERVICES.put(type, service);
    }

    /** The service registered under type, or null. */
    public static Object lookup(Class type) {
        return SERVICES.get(type);
    }
}
