/*
 * An OutputStream that keeps no bytes and only adds the number written to the public count: one
 * per single-byte write, and the array length or len for array writes. The mode field selects a
 * switch branch, but both branches do the same thing.
 */
package app.core;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public final int mode;
    public long count = 0;

    public CountingOutputStream(int mode) {
        this.mode = mode;
    }

    @Override
    public final void write(int i) {
        switch (this.mode) {
            case 0:
                this.count++;
                return;
            default:
                this.count++;
                return;
        }
    }

    @Override
    public final void write(byte[] bArr) {
        switch (this.mode) {
            case 0:
                this.count += bArr.length;
                return;
            default:
                this.count += bArr.length;
                return;
        }
    }

    @Override
    public final void write(byte[] bArr, int off, int len) {
        switch (this.mode) {
            case 0:
                // end >= 0 catches int overflow: off 10 with len Integer.MAX_VALUE wraps negative,
                // so the call throws IndexOutOfBoundsException instead of adding to count.
                if (off >= 0 && off <= bArr.length && len >= 0) {
                    int end = off + len;
                    if (end <= bArr.length && end >= 0) {
                        this.count += len;
                        return;
                    }
                }
                throw new IndexOutOfBoundsException();
            default:
                if (off >= 0 && off <= bArr.length && len >= 0) {
                    int end = off + len;
                    if (end <= bArr.length && end >= 0) {
                        this.count += len;
                        return;
                    }
                }
                throw new IndexOutOfBoundsException();
        }
    }
}
