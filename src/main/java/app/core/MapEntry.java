/*
 * Keeps a key and value fixed at construction and hands them back through getKey and getValue.
 * setValue always throws UnsupportedOperationException, so the pair never changes through this
 * class.
 */
package app.core;

import java.io.Serializable;

// Read-only map entry
public final class MapEntry extends EmptyBodyException implements Serializable {

    public final Object key;
    public final Object value;

    public MapEntry(Object key, NetworkPolicy value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
