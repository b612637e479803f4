/*
 * Presents the pairs held in an alternating key/value array as a set of map entries. Iteration
 * walks the array two slots at a time, and each step returns an immutable entry for one pair.
 * Membership is answered by looking the key up in the owning map.
 */
package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import app.collect.BaseImmutableMap;

/**
 * Entry set of an unmodifiable map whose keys and values alternate in one array
 * (key0, value0, key1, value1, ...).
 */
public final class PrimaryFeatureKey extends AbstractSet {
    public final BaseImmutableMap map;
    public final transient Object[] alternatingKeysAndValues;
    /**
     * The number of entries, so the array is read up to slot 2 * size - 1; anything past that is
     * ignored.
     */
    public final transient int size;

    public PrimaryFeatureKey(BaseImmutableMap map, Object[] alternatingKeysAndValues, int size) {
        this.map = map;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return this.index < PrimaryFeatureKey.this.size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object[] entries = PrimaryFeatureKey.this.alternatingKeysAndValues;
                // Entry index n sits in array slots 2n and 2n+1. For example, the third call reads
                // index 2, which means slots 4 and 5. The post-increment advances the cursor for
                // the next call.
                int i = 2 * this.index++;
                return new AbstractMap.SimpleImmutableEntry(entries[i], entries[i + 1]);
            }
        };
    }

    @Override
    public final boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry with a null value never matches. Otherwise the entry matches only when the map
        // gives an equal value for its key.
        return value != null && value.equals(this.map.get(key));
    }

    @Override
    public final int size() {
        return this.size;
    }
}
