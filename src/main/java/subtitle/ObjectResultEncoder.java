package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ObjectResult} record for {@code CommonAdapters.registerEncoders}. */
public final class ObjectResultEncoder implements ObjectEncoder<ObjectResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ObjectResultEncoder INSTANCE = new ObjectResultEncoder();

    @Override
    public void encode(ObjectResult value, ObjectEncoderContext context) {
        // ObjectResult has no fields, so the record is written as an empty object.
    }
}
