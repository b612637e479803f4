package app.emoji;

import java.nio.ByteBuffer;

/**
 * The emoji metadata table of a font: a flatbuffer table read from buffer. position is where the
 * table's root starts, offset where its vtable starts, and length the vtable's size in bytes.
 */
public final class MetadataRecord {
    public ByteBuffer buffer;
    public int position;
    public int offset;
    public int length;
}
