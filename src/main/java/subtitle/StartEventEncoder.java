package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link StartEvent} record for {@code CommonAdapters.registerEncoders}. */
public final class StartEventEncoder implements ObjectEncoder<StartEvent> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final StartEventEncoder INSTANCE = new StartEventEncoder();

    @Override
    public void encode(StartEvent value, ObjectEncoderContext context) {
        // StartEvent has no fields, so the record is written as an empty object.
    }
}
