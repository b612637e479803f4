/*
 * Base for the read-only lists: subclasses give get and size, and iteration, search, copying,
 * sublists, equality and hashing are all built on those two. Iterators come from ListElementView,
 * sublists are fresh DiscountFeedFragment copies, and the index-based mutators here throw.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An unmodifiable list with fast positional access. Subclasses supply get and size; equality and
 * hash code follow the List contract.
 */
public abstract class ElementList<E> extends ReadOnlyCollection<E> implements List<E>, RandomAccess {

    @Override
    public abstract E get(int index);

    @Override
    public abstract int size();

    @Override
    public Iterator<E> iterator() {
        return listIterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new ListElementView<E>(this, index);
    }

    /**
     * Writes the elements to dst from offset on and returns the next free index: offset 2 with
     * three elements fills dst[2..4] and returns 5. dst must have room for them.
     */
    @Override
    public int copyInto(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    public int indexOf(Object o) {
        // Null is never found, so contains(null) is false and indexOf gives -1 without scanning.
        if (o == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        if (o == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        // Accepts 0 <= fromIndex <= toIndex <= size; equal bounds give the shared empty list.
        if (fromIndex < 0 || toIndex > size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex " + fromIndex + ", toIndex " + toIndex + ", size " + size());
        }
        // The range is copied, not viewed, so the sublist does not follow this list.
        Object[] elements = new Object[toIndex - fromIndex];
        for (int i = fromIndex; i < toIndex; i++) {
            elements[i - fromIndex] = get(i);
        }
        return elements.length == 0 ? DiscountFeedFragment.EMPTY : new DiscountFeedFragment(elements.length, elements);
    }

    @Override
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List other = (List) object;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        // The other list is read by its iterator rather than by get; sizes were checked first, so
        // it yields one element per index.
        Iterator iterator = other.iterator();
        for (int i = 0; i < size; i++) {
            Object a = get(i);
            Object b = iterator.next();
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same formula as List.hashCode, so equal lists of any kind hash alike: a single element e
        // gives 31 + e.hashCode().
        int hash = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            Object element = get(i);
            hash = 31 * hash + (element == null ? 0 : element.hashCode());
        }
        return hash;
    }
}
