package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link SmartReplyOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class SmartReplyOptionsEncoder implements ObjectEncoder<SmartReplyOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final SmartReplyOptionsEncoder INSTANCE = new SmartReplyOptionsEncoder();

    @Override
    public void encode(SmartReplyOptions value, ObjectEncoderContext context) {
        // SmartReplyOptions has no fields, so the record is written as an empty object.
    }
}
