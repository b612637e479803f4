package extractor;

import java.io.IOException;

/**
 * Media input that can be looked ahead into without consuming it.
 */
public interface InputReader {

    /**
     * Copies the next length bytes after the peek position into target at offset and moves the
     * peek position past them. With allowEndOfInput, an end of input before the first byte gives
     * false instead of an exception.
     */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
