package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link IntervalInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class IntervalInfoEncoder implements ObjectEncoder<IntervalInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final IntervalInfoEncoder INSTANCE = new IntervalInfoEncoder();

    @Override
    public void encode(IntervalInfo value, ObjectEncoderContext context) {
        // IntervalInfo has no fields, so the record is written as an empty object.
    }
}
