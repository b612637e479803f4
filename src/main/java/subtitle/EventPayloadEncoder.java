package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link EventPayload} record for {@code CommonAdapters.registerEncoders}. */
public final class EventPayloadEncoder implements ObjectEncoder<EventPayload> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final EventPayloadEncoder INSTANCE = new EventPayloadEncoder();

    @Override
    public void encode(EventPayload value, ObjectEncoderContext context) {
        // EventPayload has no fields, so the record is written as an empty object.
    }
}
