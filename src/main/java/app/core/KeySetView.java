/*
 * Set view whose size and membership come straight from the multimap's backing map, so it reflects
 * later puts and removals. Removal goes through remove or the iterator's remove, which keeps the
 * multimap's value count right.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Live set of a MultimapBase's keys. Removing a key removes all its values.
 */
public final class KeySetView extends AbstractSet {
    public final MultimapBase multimap;
    public final Map map;

    public KeySetView(MultimapBase multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new NestedCollectionIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final boolean remove(Object key) {
        // The key's collection is cleared as well as unmapped, so live views of it see it empty,
        // and totalSize drops by its former size. An absent key returns false and changes nothing.
        Collection values = (Collection) this.map.remove(key);
        if (values == null) {
            return false;
        }
        int count = values.size();
        values.clear();
        this.multimap.totalSize -= count;
        return count > 0;
    }

    @Override
    public final void clear() {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
