package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ModelOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class ModelOptionsEncoder implements ObjectEncoder<ModelOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    @Override
    public void encode(ModelOptions value, ObjectEncoderContext context) {
        // ModelOptions has no fields, so the record is written as an empty object.
    }
}
