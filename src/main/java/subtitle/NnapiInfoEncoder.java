package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link NnapiInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class NnapiInfoEncoder implements ObjectEncoder<NnapiInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final NnapiInfoEncoder INSTANCE = new NnapiInfoEncoder();

    @Override
    public void encode(NnapiInfo value, ObjectEncoderContext context) {
        // NnapiInfo has no fields, so the record is written as an empty object.
    }
}
