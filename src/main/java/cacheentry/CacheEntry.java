package cacheentry;

/**
 * A value kept in the cache registry under its type.
 */
public final class CacheEntry {
    public final Object value;

    public CacheEntry(Object value) {
        this.value = value;
    }
}
