package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link UsageEvent} record for {@code CommonAdapters.registerEncoders}. */
public final class UsageEventEncoder implements ObjectEncoder<UsageEvent> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final UsageEventEncoder INSTANCE = new UsageEventEncoder();

    @Override
    public void encode(UsageEvent value, ObjectEncoderContext context) {
        // UsageEvent has no fields, so the record is written as an empty object.
    }
}
