package app.drawable;

import app.gif.ByteBufferContainer;

/**
 * An animated image drawable: wrapper is its state, whose frame loader (inner) holds the decoder
 * (value, a ByteBufferContainer) with the encoded bytes.
 */
public final class ResourceHolder {
    /** The drawable's shared state. */
    public static final class State {
        public final FrameLoader inner;

        public State(FrameLoader inner) {
            this.inner = inner;
        }
    }

    /** Loads the frames from the decoder in value. */
    public static final class FrameLoader {
        public final Object value;

        public FrameLoader(ByteBufferContainer decoder) {
            this.value = decoder;
        }
    }

    public final State wrapper;

    public ResourceHolder(ByteBufferContainer decoder) {
        this.wrapper = new State(new FrameLoader(decoder));
    }

    /** The encoded bytes of the image, read-only. */
    public java.nio.ByteBuffer getBuffer() {
        return ((ByteBufferContainer) wrapper.inner.value).buffer.asReadOnlyBuffer();
    }
}
