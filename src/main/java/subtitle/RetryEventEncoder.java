package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link RetryEvent} record for {@code CommonAdapters.registerEncoders}. */
public final class RetryEventEncoder implements ObjectEncoder<RetryEvent> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final RetryEventEncoder INSTANCE = new RetryEventEncoder();

    @Override
    public void encode(RetryEvent value, ObjectEncoderContext context) {
        // RetryEvent has no fields, so the record is written as an empty object.
    }
}
