package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link TranslatorOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class TranslatorOptionsEncoder implements ObjectEncoder<TranslatorOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final TranslatorOptionsEncoder INSTANCE = new TranslatorOptionsEncoder();

    @Override
    public void encode(TranslatorOptions value, ObjectEncoderContext context) {
        // TranslatorOptions has no fields, so the record is written as an empty object.
    }
}
