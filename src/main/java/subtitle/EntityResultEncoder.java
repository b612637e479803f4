package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link EntityResult} record for {@code CommonAdapters.registerEncoders}. */
public final class EntityResultEncoder implements ObjectEncoder<EntityResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final EntityResultEncoder INSTANCE = new EntityResultEncoder();

    @Override
    public void encode(EntityResult value, ObjectEncoderContext context) {
        // EntityResult has no fields, so the record is written as an empty object.
    }
}
