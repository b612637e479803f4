package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link PaddingInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class PaddingInfoEncoder implements ObjectEncoder<PaddingInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final PaddingInfoEncoder INSTANCE = new PaddingInfoEncoder();

    @Override
    public void encode(PaddingInfo value, ObjectEncoderContext context) {
        // PaddingInfo has no fields, so the record is written as an empty object.
    }
}
