package app.core;

/**
 * Part of a ServiceBundle: how the service caches its responses.
 */
public interface CacheConfig {
}
