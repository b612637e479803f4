package app.encoding;

import app.encoding.state.EncoderContext;

/**
 * One Data Matrix encodation mode: it encodes characters of the context's message from the
 * current position into codewords, and tells the context which mode comes next.
 */
public interface Encoder {

    void decodeSubtitleBytes(EncoderContext context);
}
