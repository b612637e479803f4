package app.util2;

/**
 * Where a zip file's central directory lies, as read from its end record by f_2.p: the size of
 * the directory in bytes and its offset from the start of the file.
 */
public final class ZipEndRecord {

    public final int kind;
    public long size;
    public long offset;

    public ZipEndRecord(int kind) {
        this.kind = kind;
    }
}
