package encoding;

import java.io.IOException;

/**
 * Takes the value of one field being encoded; returns itself so that calls chain.
 */
public interface ValueSink {
    ValueSink addString(String value) throws IOException;

    ValueSink addBoolean(boolean value) throws IOException;
}
