package app.collect;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Base of the maps that cannot change once built. Subclasses supply the entry, key and value
 * views; each view is made once and then shared.
 */
public abstract class BaseImmutableMap extends AbstractMap {
    /** The number of entries the map was built for. */
    public final int expectedSize;
    private transient Set entrySet;
    private transient Set keySet;
    private transient Collection values;

    protected BaseImmutableMap(int expectedSize) {
        this.expectedSize = expectedSize;
    }

    public abstract Set createEntrySet();

    public abstract Set createKeySet();

    public abstract Collection createValues();

    @Override
    public final Set entrySet() {
        Set result = this.entrySet;
        return result == null ? (this.entrySet = createEntrySet()) : result;
    }

    @Override
    public final Set keySet() {
        Set result = this.keySet;
        return result == null ? (this.keySet = createKeySet()) : result;
    }

    @Override
    public final Collection values() {
        Collection result = this.values;
        return result == null ? (this.values = createValues()) : result;
    }

    @Override
    public boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
