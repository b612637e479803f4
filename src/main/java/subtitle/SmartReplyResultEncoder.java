package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link SmartReplyResult} record for {@code CommonAdapters.registerEncoders}. */
public final class SmartReplyResultEncoder implements ObjectEncoder<SmartReplyResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final SmartReplyResultEncoder INSTANCE = new SmartReplyResultEncoder();

    @Override
    public void encode(SmartReplyResult value, ObjectEncoderContext context) {
        // SmartReplyResult has no fields, so the record is written as an empty object.
    }
}
