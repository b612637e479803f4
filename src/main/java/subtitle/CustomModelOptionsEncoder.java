package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link CustomModelOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class CustomModelOptionsEncoder implements ObjectEncoder<CustomModelOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final CustomModelOptionsEncoder INSTANCE = new CustomModelOptionsEncoder();

    @Override
    public void encode(CustomModelOptions value, ObjectEncoderContext context) {
        // CustomModelOptions has no fields, so the record is written as an empty object.
    }
}
