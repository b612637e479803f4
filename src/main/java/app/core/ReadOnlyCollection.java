package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base of the collections that cannot change once built: every mutator throws
 * UnsupportedOperationException.
 */
public abstract class ReadOnlyCollection<E> extends AbstractCollection<E> {

    /**
     * Copies the elements into dst from offset on and returns the offset after the last one;
     * dst must have room for them.
     */
    public int copyInto(int offset, Object[] dst) {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            dst[offset++] = iterator.next();
        }
        return offset;
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
