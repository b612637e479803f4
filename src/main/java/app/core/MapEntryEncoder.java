/*
 * Encodes a Map.Entry by adding its key and then its value to the encoder context, using the
 * KEY_FIELD and VALUE_FIELD descriptors from MapEntryFields.
 */
package app.core;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a Map.Entry and obj2 an ObjectEncoderContext; otherwise these casts throw
        // ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        Charset charset = MapEntryFields.CHARSET;
        Object key = entry.getKey();
        context.add(MapEntryFields.KEY_FIELD, key);
        context.add(MapEntryFields.VALUE_FIELD, entry.getValue());
    }
}
