package app.cache;

/**
 * Looks up the SDK's shared services by their type.
 */
public interface CacheRegistry {

    /** The listeners told when the diagnostics configuration arrives (shared by all registries). */
    java.util.List listeners = new java.util.concurrent.CopyOnWriteArrayList();

    /** The service registered for type, or null. */
    Object get(Class type);
}
