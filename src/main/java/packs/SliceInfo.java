package packs;

import java.util.List;

/**
 * One slice of an asset pack: its id, the hash and size of its uncompressed data, its chunks and
 * how it is stored (a compression format, or a patch format for a patch; at most one of them is
 * non-zero).
 */
public final class SliceInfo {
    public final String id;
    public final String hash;
    public final long size;
    public final List chunks;
    public final int compressionFormat;
    public final int patchFormat;

    public SliceInfo(String id, String hash, long size, List chunks, int compressionFormat, int patchFormat) {
        this.id = id;
        this.hash = hash;
        this.size = size;
        this.chunks = chunks;
        this.compressionFormat = compressionFormat;
        this.patchFormat = patchFormat;
    }
}
