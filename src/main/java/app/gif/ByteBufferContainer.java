package app.gif;

import java.nio.ByteBuffer;

/**
 * The decoder of an animated image, holding the encoded bytes it decodes frames from.
 */
public final class ByteBufferContainer {
    public final ByteBuffer buffer;

    public ByteBufferContainer(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
