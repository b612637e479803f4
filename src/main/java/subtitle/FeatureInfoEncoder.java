package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link FeatureInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class FeatureInfoEncoder implements ObjectEncoder<FeatureInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final FeatureInfoEncoder INSTANCE = new FeatureInfoEncoder();

    @Override
    public void encode(FeatureInfo value, ObjectEncoderContext context) {
        // FeatureInfo has no fields, so the record is written as an empty object.
    }
}
