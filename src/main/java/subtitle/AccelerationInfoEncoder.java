package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link AccelerationInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class AccelerationInfoEncoder implements ObjectEncoder<AccelerationInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final AccelerationInfoEncoder INSTANCE = new AccelerationInfoEncoder();

    @Override
    public void encode(AccelerationInfo value, ObjectEncoderContext context) {
        // AccelerationInfo has no fields, so the record is written as an empty object.
    }
}
