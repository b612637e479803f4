package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link LatencyStats} record for {@code CommonAdapters.registerEncoders}. */
public final class LatencyStatsEncoder implements ObjectEncoder<LatencyStats> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final LatencyStatsEncoder INSTANCE = new LatencyStatsEncoder();

    @Override
    public void encode(LatencyStats value, ObjectEncoderContext context) {
        // LatencyStats has no fields, so the record is written as an empty object.
    }
}
