package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link SdkInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class SdkInfoEncoder implements ObjectEncoder<SdkInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final SdkInfoEncoder INSTANCE = new SdkInfoEncoder();

    @Override
    public void encode(SdkInfo value, ObjectEncoderContext context) {
        // SdkInfo has no fields, so the record is written as an empty object.
    }
}
