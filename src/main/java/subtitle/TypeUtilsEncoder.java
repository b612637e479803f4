package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link TypeUtils} record for {@code CommonAdapters.registerEncoders}. */
public final class TypeUtilsEncoder implements ObjectEncoder<TypeUtils> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final TypeUtilsEncoder INSTANCE = new TypeUtilsEncoder();

    @Override
    public void encode(TypeUtils value, ObjectEncoderContext context) {
        // TypeUtils has no fields, so the record is written as an empty object.
    }
}
