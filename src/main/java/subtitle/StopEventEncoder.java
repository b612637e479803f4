package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link StopEvent} record for {@code CommonAdapters.registerEncoders}. */
public final class StopEventEncoder implements ObjectEncoder<StopEvent> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final StopEventEncoder INSTANCE = new StopEventEncoder();

    @Override
    public void encode(StopEvent value, ObjectEncoderContext context) {
        // StopEvent has no fields, so the record is written as an empty object.
    }
}
