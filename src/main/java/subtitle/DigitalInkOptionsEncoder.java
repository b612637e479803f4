package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link DigitalInkOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class DigitalInkOptionsEncoder implements ObjectEncoder<DigitalInkOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final DigitalInkOptionsEncoder INSTANCE = new DigitalInkOptionsEncoder();

    @Override
    public void encode(DigitalInkOptions value, ObjectEncoderContext context) {
        // DigitalInkOptions has no fields, so the record is written as an empty object.
    }
}
