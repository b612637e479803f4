/*
 * Presents a multimap's backing map of key to value collection as a map whose values come back
 * wrapped by the multimap. Reads pass straight through to the backing map. Removing a key also
 * takes its values off the multimap's running totalSize. The entry set's size is the number of
 * keys, not the number of values.
 */
package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Live Map view of a MultimapBase: each key maps to a live view of its values. Removing an entry
 * removes the key with all its values.
 */
public final class SessionEventHandler extends AbstractMap {
    public final MultimapBase multimap;
    public final Map map;

    public SessionEventHandler(MultimapBase multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public final Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new NestedCollectionIterator(SessionEventHandler.this);
            }

            @Override
            public int size() {
                return SessionEventHandler.this.map.size();
            }
        };
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final Object get(Object key) {
        Collection collection = (Collection) this.map.get(key);
        // The backing collection is handed out only through the multimap's wrapCollection, never
        // directly.
        return collection == null ? null : this.multimap.wrapCollection(key, collection);
    }

    @Override
    public final Object remove(Object key) {
        Collection collection = (Collection) this.map.remove(key);
        if (collection == null) {
            return null;
        }
        // The values are copied into a new collection before the backing one is cleared. Without
        // the copy, the caller would get back an empty collection.
        Collection output = this.multimap.createCollection();
        output.addAll(collection);
        // For example, removing a key with 3 values when totalSize is 10 leaves totalSize at 7.
        this.multimap.totalSize -= collection.size();
        // Clearing empties the backing collection itself, which any view still holding it will
        // also see.
        collection.clear();
        return output;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final void clear() {
        this.multimap.clear();
    }
}
