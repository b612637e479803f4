package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link UnloadEvent} record for {@code CommonAdapters.registerEncoders}. */
public final class UnloadEventEncoder implements ObjectEncoder<UnloadEvent> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final UnloadEventEncoder INSTANCE = new UnloadEventEncoder();

    @Override
    public void encode(UnloadEvent value, ObjectEncoderContext context) {
        // UnloadEvent has no fields, so the record is written as an empty object.
    }
}
