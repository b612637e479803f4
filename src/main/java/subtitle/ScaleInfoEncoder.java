package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ScaleInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ScaleInfoEncoder implements ObjectEncoder<ScaleInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ScaleInfoEncoder INSTANCE = new ScaleInfoEncoder();

    @Override
    public void encode(ScaleInfo value, ObjectEncoderContext context) {
        // ScaleInfo has no fields, so the record is written as an empty object.
    }
}
