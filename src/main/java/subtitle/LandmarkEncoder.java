package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link Landmark} record for {@code CommonAdapters.registerEncoders}. */
public final class LandmarkEncoder implements ObjectEncoder<Landmark> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final LandmarkEncoder INSTANCE = new LandmarkEncoder();

    @Override
    public void encode(Landmark value, ObjectEncoderContext context) {
        // Landmark has no fields, so the record is written as an empty object.
    }
}
