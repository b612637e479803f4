package bytes;

import java.io.IOException;

/**
 * Thrown when a stream ends before the bytes that a read asks for.
 */
public final class EndOfDataException extends IOException {
    public EndOfDataException() {
        super();
    }
}
