package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link LanguageInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class LanguageInfoEncoder implements ObjectEncoder<LanguageInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final LanguageInfoEncoder INSTANCE = new LanguageInfoEncoder();

    @Override
    public void encode(LanguageInfo value, ObjectEncoderContext context) {
        // LanguageInfo has no fields, so the record is written as an empty object.
    }
}
