/*
 * Reads 32-bit integers from a fixed-size array at a cursor that each read moves forward by four,
 * while setPosition and getPosition set and report that cursor.
 */
package app.util;

/**
 * A byte buffer read with a position, in big-endian or little-endian order.
 */
public final class ParsableBytes {
    public final byte[] data;
    private int position;

    public ParsableBytes(int size) {
        this.data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The first byte is the most significant, so bytes 01 02 03 04 give 0x01020304.
     */
    public int readInt() {
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public int readLittleEndianInt() {
        return (data[position++] & 0xFF) | (data[position++] & 0xFF) << 8
                | (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 24;
    }

    public long readLittleEndianUnsignedInt() {
        // The long mask drops the sign, so bytes FF FF FF FF give 4294967295, not -1.
        return readLittleEndianInt() & 0xFFFFFFFFL;
    }
}
