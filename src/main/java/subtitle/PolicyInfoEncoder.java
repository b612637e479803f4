package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link PolicyInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class PolicyInfoEncoder implements ObjectEncoder<PolicyInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final PolicyInfoEncoder INSTANCE = new PolicyInfoEncoder();

    @Override
    public void encode(PolicyInfo value, ObjectEncoderContext context) {
        // PolicyInfo has no fields, so the record is written as an empty object.
    }
}
