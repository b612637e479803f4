package app.codec;

import java.io.IOException;

/**
 * Creates a codec for a configuration and starts it.
 */
public interface CodecFactory {

    CodecHandle configureAndStart(CodecConfig codecConfig) throws IOException;
}
