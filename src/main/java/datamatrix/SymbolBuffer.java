package datamatrix;

public final class SymbolBuffer {
    public final int mode;
    public int position = 0;
    public final byte[] data;

    /**
     * Starts empty at position 0 in mode 1.
     */
    public SymbolBuffer(final int length) {
        this.mode = 1;
        this.data = new byte[length];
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

    public SymbolBuffer(final byte[] data, final int position, int mode) {
        this.data = data;
        this.position = position;
        this.mode = mode;
    }
}
