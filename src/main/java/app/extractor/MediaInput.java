package app.extractor;

import java.io.IOException;

/**
 * A media source read front to back: bytes can be looked at ahead without being consumed, or
 * skipped.
 */
public interface MediaInput {
    void peekFully(byte[] target, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;
}
