package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link UsageSummary} record for {@code CommonAdapters.registerEncoders}. */
public final class UsageSummaryEncoder implements ObjectEncoder<UsageSummary> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final UsageSummaryEncoder INSTANCE = new UsageSummaryEncoder();

    @Override
    public void encode(UsageSummary value, ObjectEncoderContext context) {
        // UsageSummary has no fields, so the record is written as an empty object.
    }
}
