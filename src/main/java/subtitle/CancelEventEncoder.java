package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link CancelEvent} record for {@code CommonAdapters.registerEncoders}. */
public final class CancelEventEncoder implements ObjectEncoder<CancelEvent> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final CancelEventEncoder INSTANCE = new CancelEventEncoder();

    @Override
    public void encode(CancelEvent value, ObjectEncoderContext context) {
        // CancelEvent has no fields, so the record is written as an empty object.
    }
}
