package app.symbols;

import app.encoder.EncodingContext;
import app.loader.DecodeRequest;
import app.loader.DecodeResult;

/**
 * Picks the decoder for a request, and encodes a message segment in its encodation.
 */
public interface DecoderProvider {
    DecodeResult getDefaultDecoder(DecodeRequest request);

    void encodeAll(EncodingContext context);
}
