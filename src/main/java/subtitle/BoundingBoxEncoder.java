package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link BoundingBox} record for {@code CommonAdapters.registerEncoders}. */
public final class BoundingBoxEncoder implements ObjectEncoder<BoundingBox> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();

    @Override
    public void encode(BoundingBox value, ObjectEncoderContext context) {
        // BoundingBox has no fields, so the record is written as an empty object.
    }
}
