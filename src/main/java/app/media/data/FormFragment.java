package app.media.data;

/**
 * Bytes read front to back: position is the next byte, limit the end of the data.
 */
public final class FormFragment {
    public byte[] data;
    public int position;
    public int limit;

    public FormFragment(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public FormFragment(byte[] data) {
        this(data, data.length);
    }

    /** The next byte, unsigned, without moving past it. */
    public int peekByte() {
        return data[position] & 0xFF;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void setPosition(int newPosition) {
        if (newPosition < 0 || newPosition > limit) {
            throw new IllegalArgumentException("Position " + newPosition + " outside 0.." + limit);
        }
        position = newPosition;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
