package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link CountStats} record for {@code CommonAdapters.registerEncoders}. */
public final class CountStatsEncoder implements ObjectEncoder<CountStats> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final CountStatsEncoder INSTANCE = new CountStatsEncoder();

    @Override
    public void encode(CountStats value, ObjectEncoderContext context) {
        // CountStats has no fields, so the record is written as an empty object.
    }
}
