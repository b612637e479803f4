package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ConsentInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ConsentInfoEncoder implements ObjectEncoder<ConsentInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ConsentInfoEncoder INSTANCE = new ConsentInfoEncoder();

    @Override
    public void encode(ConsentInfo value, ObjectEncoderContext context) {
        // ConsentInfo has no fields, so the record is written as an empty object.
    }
}
