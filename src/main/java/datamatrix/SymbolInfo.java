/*
 * Holds a fixed table of 30 symbol entries, each built from an index, a width and height, a
 * mapping width and height, and a CaptureState that carries an error-correction count and block
 * groups. The constructor unpacks that CaptureState once: it sums the block groups into one
 * codeword total and builds an ErrorCorrectionLayout from the same count and array. Later code
 * reads only the public final fields.
 */
package datamatrix;

import app.animation.ECBlock;

import app.camera.CaptureState;

public final class SymbolInfo {
    /**
     * Indices run 1 to 30 in array order; entries 1–24 have equal width and height, entries 25–30
     * have width smaller than height, and only entry 24 passes two ECBlocks to CaptureState.
     */
    public static final SymbolInfo[] SYMBOL_INFOS = {new SymbolInfo(1, 10, 10, 8, 8, new CaptureState(5, new ECBlock(1, 3))), new SymbolInfo(2, 12, 12, 10, 10, new CaptureState(7, new ECBlock(1, 5))), new SymbolInfo(3, 14, 14, 12, 12, new CaptureState(10, new ECBlock(1, 8))), new SymbolInfo(4, 16, 16, 14, 14, new CaptureState(12, new ECBlock(1, 12))), new SymbolInfo(5, 18, 18, 16, 16, new CaptureState(14, new ECBlock(1, 18))), new SymbolInfo(6, 20, 20, 18, 18, new CaptureState(18, new ECBlock(1, 22))), new SymbolInfo(7, 22, 22, 20, 20, new CaptureState(20, new ECBlock(1, 30))), new SymbolInfo(8, 24, 24, 22, 22, new CaptureState(24, new ECBlock(1, 36))), new SymbolInfo(9, 26, 26, 24, 24, new CaptureState(28, new ECBlock(1, 44))), new SymbolInfo(10, 32, 32, 14, 14, new CaptureState(36, new ECBlock(1, 62))), new SymbolInfo(11, 36, 36, 16, 16, new CaptureState(42, new ECBlock(1, 86))), new SymbolInfo(12, 40, 40, 18, 18, new CaptureState(48, new ECBlock(1, 114))), new SymbolInfo(13, 44, 44, 20, 20, new CaptureState(56, new ECBlock(1, 144))), new SymbolInfo(14, 48, 48, 22, 22, new CaptureState(68, new ECBlock(1, 174))), new SymbolInfo(15, 52, 52, 24, 24, new CaptureState(42, new ECBlock(2, 102))), new SymbolInfo(16, 64, 64, 14, 14, new CaptureState(56, new ECBlock(2, 140))), new SymbolInfo(17, 72, 72, 16, 16, new CaptureState(36, new ECBlock(4, 92))), new SymbolInfo(18, 80, 80, 18, 18, new CaptureState(48, new ECBlock(4, 114))), new SymbolInfo(19, 88, 88, 20, 20, new CaptureState(56, new ECBlock(4, 144))), new SymbolInfo(20, 96, 96, 22, 22, new CaptureState(68, new ECBlock(4, 174))), new SymbolInfo(21, 104, 104, 24, 24, new CaptureState(56, new ECBlock(6, 136))), new SymbolInfo(22, 120, 120, 18, 18, new CaptureState(68, new ECBlock(6, 175))), new SymbolInfo(23, 132, 132, 20, 20, new CaptureState(62, new ECBlock(8, 163))), new SymbolInfo(24, 144, 144, 22, 22, new CaptureState(new ECBlock(8, 156), new ECBlock(2, 155))), new SymbolInfo(25, 8, 18, 6, 16, new CaptureState(7, new ECBlock(1, 5))), new SymbolInfo(26, 8, 32, 6, 14, new CaptureState(11, new ECBlock(1, 10))), new SymbolInfo(27, 12, 26, 10, 24, new CaptureState(14, new ECBlock(1, 16))), new SymbolInfo(28, 12, 36, 10, 16, new CaptureState(18, new ECBlock(1, 22))), new SymbolInfo(29, 16, 36, 14, 16, new CaptureState(24, new ECBlock(1, 32))), new SymbolInfo(30, 16, 48, 14, 22, new CaptureState(28, new ECBlock(1, 49)))};
    public final int index;
    public final int width;
    public final int height;
    public final int mappingWidth;
    public final int mappingHeight;
    public final CaptureState blocks;
    public final int dataCapacity;
    /** The version number of the symbol, the same as index. */
    public final int versionNumber;
    /** Every codeword of the symbol, error correction included (the same count as dataCapacity). */
    public final int totalCodewords;
    /** The error-correction block layout of the symbol, as the decoder reads it. */
    public final app.codes.ErrorCorrectionLayout ecBlocks;

    /**
     * Requires blocks.data to hold an ECBlock[]; any other type makes the cast below throw
     * ClassCastException.
     */
    public SymbolInfo(int index, int width, int height, int mappingWidth, int mappingHeight, CaptureState blocks) {
        this.index = index;
        this.width = width;
        this.height = height;
        this.mappingWidth = mappingWidth;
        this.mappingHeight = mappingHeight;
        this.blocks = blocks;
        // One error-correction count, taken from blocks.index, is added to every block group, not
        // set per group.
        int ecCodewords = blocks.index;
        ECBlock[] ecBlocks = (ECBlock[]) blocks.data;
        int capacity = 0;
        // Each block group contributes count * (data codewords + error correction codewords)
        for (ECBlock block : ecBlocks) {
            int count = block.count();
            // With ecCodewords 5 and a single group of count 1 and 3 data codewords, capacity
            // becomes (3 + 5) * 1 = 8; with two groups the products are summed.
            capacity += (block.dataCodewords() + ecCodewords) * count;
        }
        // dataCapacity and totalCodewords both receive this same sum, error-correction codewords
        // included.
        this.dataCapacity = capacity;
        this.versionNumber = index;
        this.totalCodewords = capacity;
        // The layout gets the same count and ECBlock array as the capacity sum, so the two always
        // agree.
        this.ecBlocks = new app.codes.ErrorCorrectionLayout(ecCodewords, ecBlocks);
    }

    @Override
    public final String toString() {
        // Prints only the index, so two entries with the same index print alike.
        return String.valueOf(this.index);
    }
}
