package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ScheduleInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ScheduleInfoEncoder implements ObjectEncoder<ScheduleInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ScheduleInfoEncoder INSTANCE = new ScheduleInfoEncoder();

    @Override
    public void encode(ScheduleInfo value, ObjectEncoderContext context) {
        // ScheduleInfo has no fields, so the record is written as an empty object.
    }
}
