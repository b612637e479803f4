package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link DigitalInkResult} record for {@code CommonAdapters.registerEncoders}. */
public final class DigitalInkResultEncoder implements ObjectEncoder<DigitalInkResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final DigitalInkResultEncoder INSTANCE = new DigitalInkResultEncoder();

    @Override
    public void encode(DigitalInkResult value, ObjectEncoderContext context) {
        // DigitalInkResult has no fields, so the record is written as an empty object.
    }
}
