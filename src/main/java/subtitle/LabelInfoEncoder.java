package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link LabelInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class LabelInfoEncoder implements ObjectEncoder<LabelInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final LabelInfoEncoder INSTANCE = new LabelInfoEncoder();

    @Override
    public void encode(LabelInfo value, ObjectEncoderContext context) {
        // LabelInfo has no fields, so the record is written as an empty object.
    }
}
