package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Live view of one key's values in a MultimapBase. A view made from another view (a sub-list)
 * keeps that view as its ancestor and defers the bookkeeping to it. When the key's collection is
 * removed and re-created in the map, an empty view picks up the new collection on its next use.
 */
public class WrappedCollection extends AbstractCollection {
    public final MultimapBase multimap;
    public final Object key;
    public Collection delegate;
    public final WrappedCollection ancestor;
    public final Collection ancestorDelegate;

    public WrappedCollection(MultimapBase multimap, Object key, Collection delegate, WrappedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
    }

    /** Re-reads the key's collection from the map if this view's collection is empty. */
    public void refreshIfEmpty() {
        if (this.ancestor != null) {
            this.ancestor.refreshIfEmpty();
            if (this.ancestor.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection newDelegate = (Collection) this.multimap.map.get(this.key);
            if (newDelegate != null) {
                this.delegate = newDelegate;
            }
        }
    }

    /** Drops the key from the map once its collection is empty. */
    public void removeIfEmpty() {
        if (this.ancestor != null) {
            this.ancestor.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.multimap.map.remove(this.key);
        }
    }

    /** Puts the collection into the map; used when the first value of a key is added. */
    public void addToMap() {
        if (this.ancestor != null) {
            this.ancestor.addToMap();
        } else {
            this.multimap.map.put(this.key, this.delegate);
        }
    }

    @Override
    public int size() {
        refreshIfEmpty();
        return this.delegate.size();
    }

    @Override
    public Iterator iterator() {
        refreshIfEmpty();
        return new NestedCollectionIterator(this);
    }

    @Override
    public boolean contains(Object o) {
        refreshIfEmpty();
        return this.delegate.contains(o);
    }

    @Override
    public boolean add(Object value) {
        refreshIfEmpty();
        boolean wasEmpty = this.delegate.isEmpty();
        boolean changed = this.delegate.add(value);
        if (changed) {
            this.multimap.totalSize++;
            if (wasEmpty) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public boolean remove(Object o) {
        refreshIfEmpty();
        boolean changed = this.delegate.remove(o);
        if (changed) {
            this.multimap.totalSize--;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public void clear() {
        int oldSize = size();
        if (oldSize == 0) {
            return;
        }
        this.delegate.clear();
        this.multimap.totalSize -= oldSize;
        removeIfEmpty();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        refreshIfEmpty();
        return this.delegate.equals(object);
    }

    @Override
    public int hashCode() {
        refreshIfEmpty();
        return this.delegate.hashCode();
    }

    @Override
    public String toString() {
        refreshIfEmpty();
        return this.delegate.toString();
    }
}
