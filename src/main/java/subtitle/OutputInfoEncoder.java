package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link OutputInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class OutputInfoEncoder implements ObjectEncoder<OutputInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final OutputInfoEncoder INSTANCE = new OutputInfoEncoder();

    @Override
    public void encode(OutputInfo value, ObjectEncoderContext context) {
        // OutputInfo has no fields, so the record is written as an empty object.
    }
}
