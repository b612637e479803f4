/*
 * Map.Entry bound to a key, not a slot. It remembers the slot it was made from and, on each read
 * or write, looks the key up again when that slot no longer holds it. When the map has a delegate
 * map, reads and writes go to that map instead.
 */
package app.core;

import java.util.Map;

/**
 * Entry view of one slot of a CompactHashMap. When the map has changed since, the key is looked
 * up again; a key no longer stored reads as null and is put back by setValue.
 */
public final class MapSlotIterator2 implements Map.Entry {
    public final CompactHashMap map;
    public final Object key;
    public int lastKnownIndex;

    public MapSlotIterator2(CompactHashMap map, int index) {
        this.map = map;
        Object[] keys = map.keys;
        // Dereferencing keys makes construction fail with NullPointerException when the map has no
        // key array.
        keys.getClass();
        this.key = keys[index];
        this.lastKnownIndex = index;
    }

    private void updateIndex() {
        int index = lastKnownIndex;
        // The cached slot is trusted only if it is in range and still holds an equal key.
        // Otherwise indexOf is asked again, and -1 is read as the key being gone.
        if (index == -1 || index >= map.size() || map.keys == null
                || !java.util.Objects.equals(key, map.keys[index])) {
            lastKnownIndex = map.indexOf(key);
        }
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        Map delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.get(key);
        }
        updateIndex();
        return lastKnownIndex == -1 ? null : map.values[lastKnownIndex];
    }

    @Override
    public final Object setValue(Object value) {
        Map delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.put(key, value);
        }
        updateIndex();
        // The key was removed after this entry was made, so the value is put back as a new mapping
        // and no old value is reported.
        if (lastKnownIndex == -1) {
            map.put(key, value);
            return null;
        }
        Object old = map.values[lastKnownIndex];
        map.values[lastKnownIndex] = value;
        return old;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return java.util.Objects.equals(key, other.getKey()) && java.util.Objects.equals(getValue(), other.getValue());
    }

    @Override
    public final int hashCode() {
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return key + "=" + getValue();
    }
}
