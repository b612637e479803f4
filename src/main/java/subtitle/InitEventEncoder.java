package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link InitEvent} record for {@code CommonAdapters.registerEncoders}. */
public final class InitEventEncoder implements ObjectEncoder<InitEvent> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final InitEventEncoder INSTANCE = new InitEventEncoder();

    @Override
    public void encode(InitEvent value, ObjectEncoderContext context) {
        // InitEvent has no fields, so the record is written as an empty object.
    }
}
