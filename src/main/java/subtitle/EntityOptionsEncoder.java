package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link EntityOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class EntityOptionsEncoder implements ObjectEncoder<EntityOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final EntityOptionsEncoder INSTANCE = new EntityOptionsEncoder();

    @Override
    public void encode(EntityOptions value, ObjectEncoderContext context) {
        // EntityOptions has no fields, so the record is written as an empty object.
    }
}
