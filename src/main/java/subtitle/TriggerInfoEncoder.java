package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link TriggerInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class TriggerInfoEncoder implements ObjectEncoder<TriggerInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final TriggerInfoEncoder INSTANCE = new TriggerInfoEncoder();

    @Override
    public void encode(TriggerInfo value, ObjectEncoderContext context) {
        // TriggerInfo has no fields, so the record is written as an empty object.
    }
}
