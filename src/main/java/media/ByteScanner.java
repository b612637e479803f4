package media;

/**
 * A window of bytes read from media input, walked with a position up to limit. reset reuses the
 * array while it is big enough.
 */
public final class ByteScanner {
    public byte[] data;
    public int position;
    public int limit;

    public ByteScanner() {
        this.data = new byte[0];
    }

    /** Makes room for size bytes and starts a new window of that size at position 0. */
    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    /** Takes data as the window, with limit bytes of it in use, at position 0. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + limit + "]");
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** The next two bytes as a big-endian unsigned value. */
    public int readUnsignedShort() {
        int value = ((data[position] & 0xFF) << 8) | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }
}
