package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link PoseOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class PoseOptionsEncoder implements ObjectEncoder<PoseOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final PoseOptionsEncoder INSTANCE = new PoseOptionsEncoder();

    @Override
    public void encode(PoseOptions value, ObjectEncoderContext context) {
        // PoseOptions has no fields, so the record is written as an empty object.
    }
}
