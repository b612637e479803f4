package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link WarningInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class WarningInfoEncoder implements ObjectEncoder<WarningInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final WarningInfoEncoder INSTANCE = new WarningInfoEncoder();

    @Override
    public void encode(WarningInfo value, ObjectEncoderContext context) {
        // WarningInfo has no fields, so the record is written as an empty object.
    }
}
