package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link TranslatorResult} record for {@code CommonAdapters.registerEncoders}. */
public final class TranslatorResultEncoder implements ObjectEncoder<TranslatorResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final TranslatorResultEncoder INSTANCE = new TranslatorResultEncoder();

    @Override
    public void encode(TranslatorResult value, ObjectEncoderContext context) {
        // TranslatorResult has no fields, so the record is written as an empty object.
    }
}
