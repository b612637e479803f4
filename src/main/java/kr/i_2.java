/*
 * Walks source lazily: an outer item is turned into a new inner iterator, through transformer and
 * then iterator, only once the current inner iterator runs dry.
 */
package kr;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator of a {@link j_2}; a() tells whether there is a next item (as hasNext). */
public final class i_2 implements Iterator {
    private final j_2 sequence;
    private final Iterator outer;
    private Iterator inner;

    public i_2(j_2 sequence) {
        this.sequence = sequence;
        this.outer = sequence.source.iterator();
    }

    public boolean a() {
        // Loops so that items whose iterables are empty are skipped: if item a gives [] and item b
        // gives [1], one call lands on 1 and returns true.
        while (inner == null || !inner.hasNext()) {
            if (!outer.hasNext()) {
                inner = null;
                return false;
            }
            Object item = outer.next();
            inner = (Iterator) sequence.iterator.invoke(sequence.transformer.invoke(item));
        }
        return true;
    }

    @Override
    public boolean hasNext() {
        return a();
    }

    @Override
    public Object next() {
        if (!a()) {
            throw new NoSuchElementException();
        }
        return inner.next();
    }
}
