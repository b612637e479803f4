package datamatrix;

public final class SymbolBuffer {
    public final int mode;
    public int position = 0;
    public final byte[] data;
    /** The same bytes as data, as the QR block reader calls them (its codewords). */
    public final byte[] codewords;

    /**
     * Starts empty at position 0 in mode 1.
     */
    public SymbolBuffer(final int length) {
        this.mode = 1;
        this.data = new byte[length];
        this.codewords = this.data;
    }

    /**
     * Both modes return the same position, so mode never changes the result.
     */
    public final int getPosition() {
        switch (this.mode) {
            case 0:
                return this.position;
            case 1:
            default:
                return this.position;
        }
    }

    /** For a QR data block (mode 2) the position is the count of its data codewords. */
    public final int getDataCount() {
        return this.position;
    }

    public SymbolBuffer(final byte[] data, final int position, int mode) {
        this.data = data;
        this.codewords = data;
        this.position = position;
        this.mode = mode;
    }
}
