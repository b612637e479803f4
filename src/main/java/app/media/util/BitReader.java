package app.media.util;

/**
 * Reads bits front to back from data, most significant bit first.
 */
public final class BitReader {
    public byte[] data;
    private int byteOffset;
    private int bitOffset;
    private final int byteLimit;

    public BitReader(byte[] data, int byteLimit) {
        this.data = data;
        this.byteLimit = byteLimit;
    }

    /** Moves to bit position (counted from the start of data). */
    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
    }

    public int getPosition() {
        return byteOffset * 8 + bitOffset;
    }

    public void skipBits(int count) {
        setPosition(getPosition() + count);
    }

    /** Reads count (at most 32) bits as an int. */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            bitOffset++;
            if (bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }

    public int bytesLimit() {
        return byteLimit;
    }
}
