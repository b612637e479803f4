package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link TimeoutEvent} record for {@code CommonAdapters.registerEncoders}. */
public final class TimeoutEventEncoder implements ObjectEncoder<TimeoutEvent> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final TimeoutEventEncoder INSTANCE = new TimeoutEventEncoder();

    @Override
    public void encode(TimeoutEvent value, ObjectEncoderContext context) {
        // TimeoutEvent has no fields, so the record is written as an empty object.
    }
}
