package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link OutputTensor} record for {@code CommonAdapters.registerEncoders}. */
public final class OutputTensorEncoder implements ObjectEncoder<OutputTensor> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final OutputTensorEncoder INSTANCE = new OutputTensorEncoder();

    @Override
    public void encode(OutputTensor value, ObjectEncoderContext context) {
        // OutputTensor has no fields, so the record is written as an empty object.
    }
}
