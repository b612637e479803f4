/*
 * Wraps a stream and stops reading after a fixed budget of bytes. Every read and skip counts
 * remaining down, so callers see end of stream once it reaches zero, and mark and reset save and
 * restore that count.
 */
package app.util.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads at most 1048577 bytes from the wrapped stream.
 */
public final class BoundedInputStream extends FilterInputStream {
    public long remaining;
    /**
     * -1 means no mark has been set; reset refuses to run until mark stores the remaining count
     * here.
     */
    public long markedLimit = -1;
    public BoundedInputStream(InputStream in) {
        super(in);
        // getClass throws NullPointerException for a null stream, so a null argument fails at
        // construction.
        in.getClass();
        this.remaining = 1048577L;
    }
    @Override
    public int available() throws IOException {
        return (int) Math.min(this.in.available(), this.remaining);
    }
    @Override
    public synchronized void mark(int readLimit) {
        in.mark(readLimit);
        this.markedLimit = remaining;
    }
    @Override
    public int read() throws IOException {
        if (remaining == 0L) {
            return -1;
        }
        int result = in.read();
        if (result != -1) {
            this.remaining--;
        }
        return result;
    }
    @Override
    public synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (this.markedLimit == -1) {
            throw new IOException("Mark not set");
        }
        in.reset();
        this.remaining = this.markedLimit;
    }
    @Override
    public long skip(long n) throws IOException {
        n = Math.min(n, this.remaining);
        n = this.in.skip(n);
        this.remaining -= n;
        return n;
    }
    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        if (remaining == 0L) {
            return -1;
        }
        // Example: with 10 bytes left, a request for 4096 reads at most 10, and the next call
        // returns -1 without touching the wrapped stream.
        len = (int) Math.min(len, remaining);
        len = in.read(buf, off, len);
        if (len != -1) {
            this.remaining -= len;
        }
        return len;
    }
}
