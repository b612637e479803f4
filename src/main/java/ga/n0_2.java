/*
 * Walks a k0_2 list in both directions, reading items through its get and size. The cursor sits
 * between items, so next reads and then moves forward, while previous moves back and then reads.
 * Every change through the iterator throws UnsupportedOperationException.
 */
package ga;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A list iterator over a {@link k0_2} that cannot change the list. */
public final class n0_2<E> implements ListIterator<E> {
    private final k0_2<E> list;
    /**
     * Index of the gap before the next item: at 2, next returns item 2 and previous returns item
     * 1.
     */
    private int position;

    public n0_2(k0_2<E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Moving back before reading means that next followed by previous returns the same item.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException();
    }
}
