package json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.util.HashMap;
import java.util.Map;

/**
 * How objects are written as JSON: the encoders by type (object encoders write a JSON object,
 * value encoders a single value), the encoder for types without one, and whether null values are
 * left out.
 */
public final class JsonEncoderConfig {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    public ObjectEncoder<Object> fallbackEncoder;
    public boolean ignoreNullValues;
}
