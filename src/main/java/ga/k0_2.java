package ga;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Adapter: an immutable list (Guava's ImmutableList, as the shrunk build names it) over
 * java.util's AbstractList; it copies the items it is made from.
 */
public class k0_2<E> extends AbstractList<E> {
    private final Object[] items;

    public k0_2(Collection<? extends E> items) {
        this.items = items.toArray();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
