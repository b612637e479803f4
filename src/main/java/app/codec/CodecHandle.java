package app.codec;

/**
 * A configured, started codec.
 */
public interface CodecHandle {

    /** Stops the codec and frees it; the handle is not used afterwards. */
    void release();
}
