package app.util;

/**
 * Bytes held as a run of segments instead of one array: segments are the byte arrays in order,
 * and offsets[i] is the position just past segment i in the whole, so offsets ascend.
 */
public final class SegmentTable {
    public final byte[][] segments;
    public final int[] offsets;

    public SegmentTable(byte[][] segments, int[] offsets) {
        this.segments = segments;
        this.offsets = offsets;
    }

    /** The number of bytes held. */
    public int size() {
        return offsets.length == 0 ? 0 : offsets[segments.length - 1];
    }
}
