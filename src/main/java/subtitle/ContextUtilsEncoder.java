package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ContextUtils} record for {@code CommonAdapters.registerEncoders}. */
public final class ContextUtilsEncoder implements ObjectEncoder<ContextUtils> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ContextUtilsEncoder INSTANCE = new ContextUtilsEncoder();

    @Override
    public void encode(ContextUtils value, ObjectEncoderContext context) {
        // ContextUtils has no fields, so the record is written as an empty object.
    }
}
