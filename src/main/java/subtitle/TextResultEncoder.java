package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link TextResult} record for {@code CommonAdapters.registerEncoders}. */
public final class TextResultEncoder implements ObjectEncoder<TextResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final TextResultEncoder INSTANCE = new TextResultEncoder();

    @Override
    public void encode(TextResult value, ObjectEncoderContext context) {
        // TextResult has no fields, so the record is written as an empty object.
    }
}
