package pooling;

/**
 * A reusable work buffer handed out by a pool: its bytes, kept between uses.
 */
public final class PooledItem {
    public byte[] buffer = new byte[0];

    /** A buffer of at least size bytes, grown when needed. */
    public byte[] obtain(int size) {
        if (buffer.length < size) {
            buffer = new byte[size];
        }
        return buffer;
    }
}
