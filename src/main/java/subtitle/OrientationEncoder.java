package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link Orientation} record for {@code CommonAdapters.registerEncoders}. */
public final class OrientationEncoder implements ObjectEncoder<Orientation> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final OrientationEncoder INSTANCE = new OrientationEncoder();

    @Override
    public void encode(Orientation value, ObjectEncoderContext context) {
        // Orientation has no fields, so the record is written as an empty object.
    }
}
