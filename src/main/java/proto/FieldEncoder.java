package proto;

import java.io.OutputStream;

import app.core.MapEntryFields;

import encoding.EncoderContext;

/**
 * The field encoder that object encoders write to: protobuf wire format on an output stream,
 * as MapEntryFields writes it.
 */
public class FieldEncoder extends MapEntryFields implements EncoderContext {
    public FieldEncoder(OutputStream output) {
        super(output);
    }
}
