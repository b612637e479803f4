package app.buffers;

/**
 * The part of a byte array that backs a buffer: from offset up to limit.
 */
public final class ArrayView {
    public final byte[] array;
    public final int offset;
    public final int limit;

    public ArrayView(byte[] array, int offset, int limit) {
        this.array = array;
        this.offset = offset;
        this.limit = limit;
    }
}
