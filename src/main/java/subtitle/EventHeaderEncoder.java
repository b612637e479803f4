package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link EventHeader} record for {@code CommonAdapters.registerEncoders}. */
public final class EventHeaderEncoder implements ObjectEncoder<EventHeader> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final EventHeaderEncoder INSTANCE = new EventHeaderEncoder();

    @Override
    public void encode(EventHeader value, ObjectEncoderContext context) {
        // EventHeader has no fields, so the record is written as an empty object.
    }
}
