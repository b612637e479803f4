package extractor;

import java.io.IOException;

/**
 * Media input being searched: where reading stands, how long it is, and a look ahead that does
 * not consume.
 */
public interface InputSource {

    /** The current read position from the start of the input. */
    long getPosition();

    /** The input's length, or -1 when unknown. */
    long getLength();

    /** Copies the next length bytes after the peek position into target at offset. */
    void peekFully(byte[] target, int offset, int length) throws IOException;
}
