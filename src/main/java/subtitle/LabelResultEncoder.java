package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link LabelResult} record for {@code CommonAdapters.registerEncoders}. */
public final class LabelResultEncoder implements ObjectEncoder<LabelResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final LabelResultEncoder INSTANCE = new LabelResultEncoder();

    @Override
    public void encode(LabelResult value, ObjectEncoderContext context) {
        // LabelResult has no fields, so the record is written as an empty object.
    }
}
