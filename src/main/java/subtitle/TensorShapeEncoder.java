package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link TensorShape} record for {@code CommonAdapters.registerEncoders}. */
public final class TensorShapeEncoder implements ObjectEncoder<TensorShape> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final TensorShapeEncoder INSTANCE = new TensorShapeEncoder();

    @Override
    public void encode(TensorShape value, ObjectEncoderContext context) {
        // TensorShape has no fields, so the record is written as an empty object.
    }
}
