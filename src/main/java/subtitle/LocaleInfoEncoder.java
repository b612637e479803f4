package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link LocaleInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class LocaleInfoEncoder implements ObjectEncoder<LocaleInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final LocaleInfoEncoder INSTANCE = new LocaleInfoEncoder();

    @Override
    public void encode(LocaleInfo value, ObjectEncoderContext context) {
        // LocaleInfo has no fields, so the record is written as an empty object.
    }
}
