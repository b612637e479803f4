/*
 * Presents array[start, end) as a fixed-size list of Integer that shares the array: set writes
 * through, and adding or removing is unsupported.
 */
package ia;

import java.util.AbstractList;

/** A list view of part of an int array, from start (inclusive) to end (exclusive). */
public final class a_2 extends AbstractList<Integer> {
    private final int start;
    private final int end;
    private final int[] array;

    public a_2(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        // Checked against the view, not the array: with start 2 and end 5, index 3 throws even
        // when the array is longer.
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size());
        }
        return array[start + index];
    }

    @Override
    public Integer set(int index, Integer value) {
        Integer old = get(index);
        array[start + index] = value;
        return old;
    }

    @Override
    public int size() {
        return end - start;
    }
}
