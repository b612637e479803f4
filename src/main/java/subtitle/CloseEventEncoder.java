package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link CloseEvent} record for {@code CommonAdapters.registerEncoders}. */
public final class CloseEventEncoder implements ObjectEncoder<CloseEvent> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final CloseEventEncoder INSTANCE = new CloseEventEncoder();

    @Override
    public void encode(CloseEvent value, ObjectEncoderContext context) {
        // CloseEvent has no fields, so the record is written as an empty object.
    }
}
