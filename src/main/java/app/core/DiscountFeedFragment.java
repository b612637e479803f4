package app.core;

/**
 * Unmodifiable list of the first size elements of an array, as ImmutableArrayBuilder builds it.
 * The array is shared, not copied, so it must not change afterwards.
 */
public final class DiscountFeedFragment extends ImmutableListBase {
    public static final DiscountFeedFragment EMPTY = new DiscountFeedFragment(0, new Object[0]);

    public final transient Object[] array;
    public final transient int size;

    public DiscountFeedFragment(int size, Object[] array) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + this.size + ")");
        }
        return this.array[index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int copyInto(int offset, Object[] dst) {
        System.arraycopy(this.array, 0, dst, offset, this.size);
        return offset + this.size;
    }
}
