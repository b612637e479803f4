package app.cache;

/**
 * Looks up the SDK's shared services by their type.
 */
public interface CacheRegistry {

    /** The service registered for type, or null. */
    Object get(Class type);
}
