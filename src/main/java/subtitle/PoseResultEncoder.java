package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link PoseResult} record for {@code CommonAdapters.registerEncoders}. */
public final class PoseResultEncoder implements ObjectEncoder<PoseResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final PoseResultEncoder INSTANCE = new PoseResultEncoder();

    @Override
    public void encode(PoseResult value, ObjectEncoderContext context) {
        // PoseResult has no fields, so the record is written as an empty object.
    }
}
