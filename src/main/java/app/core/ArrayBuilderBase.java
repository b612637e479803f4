package app.core;

import java.util.Arrays;

/**
 * Collects elements into a growing array for an unmodifiable collection. Once the array has been
 * handed to a built collection (forceCopy), the next change works on a copy.
 */
public abstract class ArrayBuilderBase {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    protected ArrayBuilderBase() {
        this(4);
    }

    protected ArrayBuilderBase(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("initialCapacity cannot be negative but was: " + initialCapacity);
        }
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    /** Makes room for minCapacity elements, growing by about half and copying if shared. */
    public final void ensureCapacity(int minCapacity) {
        Object[] contents = this.contents;
        if (contents.length < minCapacity) {
            int newCapacity = contents.length + (contents.length >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.contents = Arrays.copyOf(contents, newCapacity);
            this.forceCopy = false;
        } else if (this.forceCopy) {
            this.contents = (Object[]) contents.clone();
            this.forceCopy = false;
        }
    }

    /** Adds one element; nulls are refused. */
    public ArrayBuilderBase add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + this.size);
        }
        ensureCapacity(this.size + 1);
        this.contents[this.size++] = element;
        return this;
    }
}
