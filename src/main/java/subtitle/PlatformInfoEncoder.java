package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link PlatformInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class PlatformInfoEncoder implements ObjectEncoder<PlatformInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();

    @Override
    public void encode(PlatformInfo value, ObjectEncoderContext context) {
        // PlatformInfo has no fields, so the record is written as an empty object.
    }
}
