package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link TensorInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class TensorInfoEncoder implements ObjectEncoder<TensorInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final TensorInfoEncoder INSTANCE = new TensorInfoEncoder();

    @Override
    public void encode(TensorInfo value, ObjectEncoderContext context) {
        // TensorInfo has no fields, so the record is written as an empty object.
    }
}
