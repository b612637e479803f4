package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link AcceleratorInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class AcceleratorInfoEncoder implements ObjectEncoder<AcceleratorInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final AcceleratorInfoEncoder INSTANCE = new AcceleratorInfoEncoder();

    @Override
    public void encode(AcceleratorInfo value, ObjectEncoderContext context) {
        // AcceleratorInfo has no fields, so the record is written as an empty object.
    }
}
