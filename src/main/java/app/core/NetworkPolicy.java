/*
 * List view over one key's values in a MultimapBase. Reads pass through to the backing list, and
 * every positional change adjusts the multimap's totalSize by the number of elements added or
 * removed. Changes that take the list from empty to non-empty call addToMap, and removals call
 * removeIfEmpty afterwards. Sub-lists and iterators go through the same bookkeeping.
 */
package app.core;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.ListIterator;

/**
 * Live List view of one key's values in a MultimapBase (see WrappedCollection); positional
 * changes keep the multimap's total in step.
 */
public class NetworkPolicy extends WrappedCollection implements List {

    public NetworkPolicy(MultimapBase multimap, Object key, List delegate, WrappedCollection ancestor) {
        super(multimap, key, delegate, ancestor);
    }

    public final List getListDelegate() {
        return (List) this.delegate;
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        // Returning early for an empty argument skips the size arithmetic and the addToMap call
        // for a list that stays empty.
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = getListDelegate().addAll(index, collection);
        if (changed) {
            int newSize = this.delegate.size();
            // Counting by size difference counts only the elements actually added: with an old
            // size of 2 and three elements added, the total rises by 3.
            this.multimap.totalSize += newSize - oldSize;
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public Object get(int index) {
        refreshIfEmpty();
        return getListDelegate().get(index);
    }

    @Override
    public Object set(int index, Object element) {
        refreshIfEmpty();
        // Replacing an element leaves the count unchanged, so totalSize is not touched.
        return getListDelegate().set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        refreshIfEmpty();
        // Emptiness is read before the add; afterwards the list is never empty, so the transition
        // could not be seen.
        boolean wasEmpty = this.delegate.isEmpty();
        getListDelegate().add(index, element);
        this.multimap.totalSize++;
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public Object remove(int index) {
        refreshIfEmpty();
        Object value = getListDelegate().remove(index);
        this.multimap.totalSize--;
        // Runs after the count drops, so a list emptied by this removal is handed over at once.
        removeIfEmpty();
        return value;
    }

    @Override
    public int indexOf(Object o) {
        refreshIfEmpty();
        return getListDelegate().indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        refreshIfEmpty();
        return getListDelegate().lastIndexOf(o);
    }

    @Override
    public ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(getListDelegate().listIterator());
    }

    @Override
    public ListIterator listIterator(int index) {
        refreshIfEmpty();
        return new WrappedListIterator(getListDelegate().listIterator(index));
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        refreshIfEmpty();
        // Every sub-list, even one taken from a sub-list, gets the outermost view as its ancestor,
        // so the ancestor chain is always one step long.
        return this.multimap.wrapList(this.key, getListDelegate().subList(fromIndex, toIndex), this.ancestor == null ? this : this.ancestor);
    }

    /** List iterator over the view; fails once the view's backing list was replaced. */
    private final class WrappedListIterator implements ListIterator {
        private final ListIterator delegateIterator;
        /**
         * The backing list at the time the iterator was made, kept so a later swap of the view's
         * list can be noticed.
         */
        private final Collection originalDelegate = NetworkPolicy.this.delegate;

        WrappedListIterator(ListIterator delegateIterator) {
            this.delegateIterator = delegateIterator;
        }

        private void checkForComodification() {
            refreshIfEmpty();
            // A changed delegate means the iterator is walking a list the view no longer uses, so
            // it fails fast with ConcurrentModificationException.
            if (NetworkPolicy.this.delegate != this.originalDelegate) {
                throw new ConcurrentModificationException();
            }
        }

        @Override
        public boolean hasNext() {
            checkForComodification();
            return this.delegateIterator.hasNext();
        }

        @Override
        public Object next() {
            checkForComodification();
            return this.delegateIterator.next();
        }

        @Override
        public boolean hasPrevious() {
            checkForComodification();
            return this.delegateIterator.hasPrevious();
        }

        @Override
        public Object previous() {
            checkForComodification();
            return this.delegateIterator.previous();
        }

        @Override
        public int nextIndex() {
            checkForComodification();
            return this.delegateIterator.nextIndex();
        }

        @Override
        public int previousIndex() {
            checkForComodification();
            return this.delegateIterator.previousIndex();
        }

        @Override
        public void remove() {
            this.delegateIterator.remove();
            // The element is gone from the list, so the multimap's total drops by one, and an
            // emptied list goes to removeIfEmpty.
            NetworkPolicy.this.multimap.totalSize--;
            removeIfEmpty();
        }

        @Override
        public void set(Object value) {
            checkForComodification();
            this.delegateIterator.set(value);
        }

        @Override
        public void add(Object value) {
            // Read before the add, for the same reason as in add(int, Object).
            boolean wasEmpty = isEmpty();
            checkForComodification();
            this.delegateIterator.add(value);
            NetworkPolicy.this.multimap.totalSize++;
            if (wasEmpty) {
                addToMap();
            }
        }
    }
}
