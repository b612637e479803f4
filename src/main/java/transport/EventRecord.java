package transport;

import androidx.appcompat.widget.v_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One event waiting to be sent: the transport it was logged on, its optional code, its payload
 * and how that is encoded, when it happened (wall clock and uptime, in milliseconds) and its
 * metadata (name to value).
 */
public final class EventRecord {
    public final String transportName;
    public final Integer code;
    public final String encoding;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, Integer code, String encoding, byte[] payload,
            long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.encoding = encoding;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(metadata));
    }

    /**
     * A builder (a v_2) holding this event's values, so that a copy with more metadata can be
     * made: a the transport name, b the code, c the metadata, d the encoding, e the payload,
     * f the event time and g the uptime. {@link v_2#e()} builds the copy.
     */
    public v_2 toBuilder() {
        v_2 builder = new v_2();
        builder.a = transportName;
        builder.b = code;
        builder.c = new LinkedHashMap<>(metadata);
        builder.d = encoding;
        builder.e = payload;
        builder.f = eventMillis;
        builder.g = uptimeMillis;
        return builder;
    }
}
