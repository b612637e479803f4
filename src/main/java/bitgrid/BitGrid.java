package bitgrid;

/**
 * A two-dimensional grid of on/off cells (black and white pixels of a scanned image), packed 32
 * to an int, row after row. x is the column and y the row, both from 0.
 */
public final class BitGrid {

    public final int width;
    public final int height;
    /** Ints per row. */
    public final int rowSize;
    public final int[] bits;

    public BitGrid(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    /** Whether the cell at column x, row y is on (black). */
    public boolean get(int x, int y) {
        int offset = y * rowSize + (x / 32);
        return ((bits[offset] >>> (x & 0x1f)) & 1) != 0;
    }

    /** Turns the cell at column x, row y on. */
    public void set(int x, int y) {
        int offset = y * rowSize + (x / 32);
        bits[offset] |= 1 << (x & 0x1f);
    }

    /** Turns the cell at column x, row y off. */
    public void unset(int x, int y) {
        int offset = y * rowSize + (x / 32);
        bits[offset] &= ~(1 << (x & 0x1f));
    }
}
