/*
 * Wraps a ZXing BitMatrix so that QR decoding code can read, set and flip modules by column x and
 * row y. Width and height are read from the matrix once, when the wrapper is built.
 */
package qrcommon;

import com.google.zxing.common.BitMatrix;

/**
 * Adapter: the modules of a 2D code (dark = set) over ZXing's BitMatrix, addressed as (x, y).
 */
public final class ModuleMatrix {
    public final BitMatrix bits;
    public final int width;
    public final int height;

    public ModuleMatrix(int width, int height) {
        this(new BitMatrix(width, height));
    }

    public ModuleMatrix(BitMatrix bits) {
        this.bits = bits;
        this.width = bits.getWidth();
        this.height = bits.getHeight();
    }

    public boolean get(int x, int y) {
        return bits.get(x, y);
    }

    public void set(int x, int y) {
        bits.set(x, y);
    }

    /**
     * Toggles a single module, which is how MaskPattern undoes a data mask.
     */
    public void flip(int x, int y) {
        bits.flip(x, y);
    }

    public void setRegion(int left, int top, int regionWidth, int regionHeight) {
        bits.setRegion(left, top, regionWidth, regionHeight);
    }
}
