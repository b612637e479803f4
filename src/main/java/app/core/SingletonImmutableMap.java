/*
 * An immutable map that holds exactly one key/value pair, stored in slots 0 and 1 of an array. Its
 * entry set, key set and values are all built over that same array.
 */
package app.core;

import app.collect.BaseImmutableMap;

public final class SingletonImmutableMap extends BaseImmutableMap {
    public final transient Object[] entries;

    public SingletonImmutableMap(final Object[] entries) {
        super(1);
        this.entries = entries;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Object get(final Object key) {
        Object value;
        // A null key never matches, and get returns null instead of throwing.
        if (key == null) {
            value = null;
        } else {
            Object[] entries = this.entries;
            Object storedKey = entries[0];
            // getClass() throws NullPointerException if the stored key or value slot is null.
            storedKey.getClass();
            if (storedKey.equals(key)) {
                value = entries[1];
                value.getClass();
            } else {
                value = null;
            }
        }

        if (value == null) {
            return null;
        }

        return value;
    }

    @Override
    public final PrimaryFeatureKey createEntrySet() {
        return new PrimaryFeatureKey(this, this.entries, 1);
    }

    @Override
    public final ArrayBackedList createValues() {
        // Offset 1 and length 1 make index 0 read slot 0 + 0 + 1 = 1, the stored value. The key
        // set uses offset 0, so it reads slot 0.
        return new ArrayBackedList(1, 1, this.entries);
    }

    @Override
    public final Response createKeySet() {
        ArrayBackedList keys = new ArrayBackedList(0, 1, this.entries);
        return new Response(this, keys);
    }
}
