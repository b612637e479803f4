package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ModelSource} record for {@code CommonAdapters.registerEncoders}. */
public final class ModelSourceEncoder implements ObjectEncoder<ModelSource> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ModelSourceEncoder INSTANCE = new ModelSourceEncoder();

    @Override
    public void encode(ModelSource value, ObjectEncoderContext context) {
        // ModelSource has no fields, so the record is written as an empty object.
    }
}
