/*
 * Wraps a non-null byte array as a resource; its content, class and size all come from that same
 * array.
 */
package app.resource;

import app.engine.Resource;

/**
 * A resource holding bytes.
 */
public final class ByteArrayResource implements Resource {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // A null array is rejected here, so get() and getSize() never see null.
        if (bytes == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
        // Bytes are left to the garbage collector.
    }
}
