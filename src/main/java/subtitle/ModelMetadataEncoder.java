package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ModelMetadata} record for {@code CommonAdapters.registerEncoders}. */
public final class ModelMetadataEncoder implements ObjectEncoder<ModelMetadata> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ModelMetadataEncoder INSTANCE = new ModelMetadataEncoder();

    @Override
    public void encode(ModelMetadata value, ObjectEncoderContext context) {
        // ModelMetadata has no fields, so the record is written as an empty object.
    }
}
