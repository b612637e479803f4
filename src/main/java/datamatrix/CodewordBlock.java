package datamatrix;

/**
 * One error-correction block of a Data Matrix symbol: its codewords, of which the first
 * numDataCodewords are data and the rest error correction. kind is the layout it came from.
 */
public final class CodewordBlock {
    public final byte[] codewords;
    public final int numDataCodewords;
    public final int kind;

    public CodewordBlock(byte[] codewords, int numDataCodewords, int kind) {
        this.codewords = codewords;
        this.numDataCodewords = numDataCodewords;
        this.kind = kind;
    }

    public int getNumDataCodewords() {
        return numDataCodewords;
    }
}
