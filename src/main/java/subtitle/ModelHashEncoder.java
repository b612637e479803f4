package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ModelHash} record for {@code CommonAdapters.registerEncoders}. */
public final class ModelHashEncoder implements ObjectEncoder<ModelHash> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ModelHashEncoder INSTANCE = new ModelHashEncoder();

    @Override
    public void encode(ModelHash value, ObjectEncoderContext context) {
        // ModelHash has no fields, so the record is written as an empty object.
    }
}
