/*
 * Exposes an unmodifiable map's keys as a set: iteration walks the key list, while membership and
 * size are asked of the map.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

import app.collect.BaseImmutableMap;

/**
 * Key set of an unmodifiable map, read from the list of its keys.
 */
public final class Response extends AbstractSet {
    public final BaseImmutableMap map;
    public final transient ArrayBackedList keys;

    public Response(BaseImmutableMap map, ArrayBackedList keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public final Iterator iterator() {
        return this.keys.iterator();
    }

    @Override
    public final boolean contains(Object key) {
        // Any key for which the map's get returns null counts as absent.
        return this.map.get(key) != null;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
