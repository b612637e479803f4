package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link DurationStats} record for {@code CommonAdapters.registerEncoders}. */
public final class DurationStatsEncoder implements ObjectEncoder<DurationStats> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final DurationStatsEncoder INSTANCE = new DurationStatsEncoder();

    @Override
    public void encode(DurationStats value, ObjectEncoderContext context) {
        // DurationStats has no fields, so the record is written as an empty object.
    }
}
