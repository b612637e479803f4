package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link InputTensor} record for {@code CommonAdapters.registerEncoders}. */
public final class InputTensorEncoder implements ObjectEncoder<InputTensor> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final InputTensorEncoder INSTANCE = new InputTensorEncoder();

    @Override
    public void encode(InputTensor value, ObjectEncoderContext context) {
        // InputTensor has no fields, so the record is written as an empty object.
    }
}
