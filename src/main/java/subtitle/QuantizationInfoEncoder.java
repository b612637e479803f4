package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link QuantizationInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class QuantizationInfoEncoder implements ObjectEncoder<QuantizationInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final QuantizationInfoEncoder INSTANCE = new QuantizationInfoEncoder();

    @Override
    public void encode(QuantizationInfo value, ObjectEncoderContext context) {
        // QuantizationInfo has no fields, so the record is written as an empty object.
    }
}
