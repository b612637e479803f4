package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ObjectOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class ObjectOptionsEncoder implements ObjectEncoder<ObjectOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ObjectOptionsEncoder INSTANCE = new ObjectOptionsEncoder();

    @Override
    public void encode(ObjectOptions value, ObjectEncoderContext context) {
        // ObjectOptions has no fields, so the record is written as an empty object.
    }
}
