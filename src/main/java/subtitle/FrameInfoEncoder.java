package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link FrameInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class FrameInfoEncoder implements ObjectEncoder<FrameInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final FrameInfoEncoder INSTANCE = new FrameInfoEncoder();

    @Override
    public void encode(FrameInfo value, ObjectEncoderContext context) {
        // FrameInfo has no fields, so the record is written as an empty object.
    }
}
