package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link TensorType} record for {@code CommonAdapters.registerEncoders}. */
public final class TensorTypeEncoder implements ObjectEncoder<TensorType> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final TensorTypeEncoder INSTANCE = new TensorTypeEncoder();

    @Override
    public void encode(TensorType value, ObjectEncoderContext context) {
        // TensorType has no fields, so the record is written as an empty object.
    }
}
