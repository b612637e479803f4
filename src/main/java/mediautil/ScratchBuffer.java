package mediautil;

/**
 * A fixed byte buffer reused by a reader for the few bytes it peeks at a time.
 */
public final class ScratchBuffer {
    public final byte[] data;

    public ScratchBuffer(int size) {
        this.data = new byte[size];
    }
}
