package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link Rotation} record for {@code CommonAdapters.registerEncoders}. */
public final class RotationEncoder implements ObjectEncoder<Rotation> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final RotationEncoder INSTANCE = new RotationEncoder();

    @Override
    public void encode(Rotation value, ObjectEncoderContext context) {
        // Rotation has no fields, so the record is written as an empty object.
    }
}
