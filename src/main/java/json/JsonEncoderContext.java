/*
 * Builds one DataEncoder from the given encoder maps when constructed, then reuses it for every
 * encode call, all writing into the same writer. Call finish after the last encode so that output
 * held in the writer reaches its target.
 */
package json;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Adapter: writes objects as JSON to writer with the given encoders, over firebase-encoders-json's
 * JsonDataEncoderBuilder. finish() ends the output (the writer is flushed).
 */
public final class JsonEncoderContext {
    public final Writer writer;
    private final DataEncoder encoder;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonEncoderContext(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        for (Map.Entry<Class<?>, ObjectEncoder<?>> entry : objectEncoders.entrySet()) {
            // The raw casts let each wildcard map entry fit the builder's generic registerEncoder,
            // which expects a class and an encoder of the same type.
            builder.registerEncoder((Class) entry.getKey(), (ObjectEncoder) entry.getValue());
        }
        for (Map.Entry<Class<?>, ValueEncoder<?>> entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ValueEncoder) entry.getValue());
        }
        // A null fallback is not registered, so the builder keeps its own default for types with
        // no encoder.
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder(fallbackEncoder);
        }
        builder.ignoreNullValues(ignoreNullValues);
        // Registrations and the null-value setting are fixed from here on; changing them needs a
        // new context.
        this.encoder = builder.build();
    }

    public void encode(Object value) throws IOException {
        encoder.encode(value, writer);
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
