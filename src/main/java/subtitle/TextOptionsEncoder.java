package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link TextOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class TextOptionsEncoder implements ObjectEncoder<TextOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final TextOptionsEncoder INSTANCE = new TextOptionsEncoder();

    @Override
    public void encode(TextOptions value, ObjectEncoderContext context) {
        // TextOptions has no fields, so the record is written as an empty object.
    }
}
