package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link Contour} record for {@code CommonAdapters.registerEncoders}. */
public final class ContourEncoder implements ObjectEncoder<Contour> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ContourEncoder INSTANCE = new ContourEncoder();

    @Override
    public void encode(Contour value, ObjectEncoderContext context) {
        // Contour has no fields, so the record is written as an empty object.
    }
}
