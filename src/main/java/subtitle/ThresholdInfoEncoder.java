package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ThresholdInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ThresholdInfoEncoder implements ObjectEncoder<ThresholdInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ThresholdInfoEncoder INSTANCE = new ThresholdInfoEncoder();

    @Override
    public void encode(ThresholdInfo value, ObjectEncoderContext context) {
        // ThresholdInfo has no fields, so the record is written as an empty object.
    }
}
