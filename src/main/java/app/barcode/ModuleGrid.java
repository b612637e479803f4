package app.barcode;

/**
 * A two-dimensional grid of modules (dark = true), width x height, x counting columns from the
 * left and y rows from the top. Each row is packed into 32-bit words.
 */
public final class ModuleGrid {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public ModuleGrid(int dimension) {
        this(dimension, dimension);
    }

    public ModuleGrid(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[this.rowSize * height];
    }

    public boolean get(int x, int y) {
        int offset = y * this.rowSize + (x / 32);
        return ((this.bits[offset] >>> (x & 0x1f)) & 1) != 0;
    }

    public void set(int x, int y) {
        int offset = y * this.rowSize + (x / 32);
        this.bits[offset] |= 1 << (x & 0x1f);
    }

    public void unset(int x, int y) {
        int offset = y * this.rowSize + (x / 32);
        this.bits[offset] &= ~(1 << (x & 0x1f));
    }

    public void flip(int x, int y) {
        int offset = y * this.rowSize + (x / 32);
        this.bits[offset] ^= 1 << (x & 0x1f);
    }

    /** Sets the modules of the rectangle with the given top-left corner and size. */
    public void setRegion(int left, int top, int width, int height) {
        if (top < 0 || left < 0 || height < 1 || width < 1
                || left + width > this.width || top + height > this.height) {
            throw new IllegalArgumentException("The region must fit inside the grid");
        }
        for (int y = top; y < top + height; y++) {
            for (int x = left; x < left + width; x++) {
                set(x, y);
            }
        }
    }
}
