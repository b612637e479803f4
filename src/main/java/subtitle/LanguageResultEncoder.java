package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link LanguageResult} record for {@code CommonAdapters.registerEncoders}. */
public final class LanguageResultEncoder implements ObjectEncoder<LanguageResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final LanguageResultEncoder INSTANCE = new LanguageResultEncoder();

    @Override
    public void encode(LanguageResult value, ObjectEncoderContext context) {
        // LanguageResult has no fields, so the record is written as an empty object.
    }
}
