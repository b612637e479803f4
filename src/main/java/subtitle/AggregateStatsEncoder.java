package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link AggregateStats} record for {@code CommonAdapters.registerEncoders}. */
public final class AggregateStatsEncoder implements ObjectEncoder<AggregateStats> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final AggregateStatsEncoder INSTANCE = new AggregateStatsEncoder();

    @Override
    public void encode(AggregateStats value, ObjectEncoderContext context) {
        // AggregateStats has no fields, so the record is written as an empty object.
    }
}
