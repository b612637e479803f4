/*
 * Cursor-based read-only ListIterator: position sits between elements, next reads at it and moves
 * right, and previous moves left and reads. get is the only method a subclass writes.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over positions 0 to size - 1; subclasses supply the element at a
 * position.
 */
public abstract class ListViewBase<E> implements ListIterator<E> {
    public final int size;
    public int position;

    protected ListViewBase(int size, int position) {
        // position may equal size, which starts the cursor after the last element, as an iterator
        // started at the end needs.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("index (" + position + ") must be between 0 and size (" + size + ")");
        }
        this.size = size;
        this.position = position;
    }

    public abstract E get(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment reads the element at the cursor, then advances. With size 3 and position
        // 0, three calls return get(0), get(1) and get(2), leaving position 3.
        return get(this.position++);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement, so next followed by previous returns the same element twice. From
        // position 3, previous returns get(2) and leaves position 2.
        return get(--this.position);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
