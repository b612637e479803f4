package bytes;

/**
 * Byte array constants shared by the readers.
 */
public final class ByteConstants {

    /** An empty byte array, shared rather than allocated each time. */
    public static final byte[] BYTES = new byte[0];

    private ByteConstants() {
    }
}
