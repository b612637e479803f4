package streams;

/**
 * MPEG start codes (0x000001 followed by a stream id) as they appear in program streams.
 */
public final class StartCodes {

    private StartCodes() {
    }

    /** The four bytes at position as a big-endian int, without moving anything. */
    public static int peekInt(int position, byte[] data) {
        return ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
    }
}
