package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link CustomModelResult} record for {@code CommonAdapters.registerEncoders}. */
public final class CustomModelResultEncoder implements ObjectEncoder<CustomModelResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final CustomModelResultEncoder INSTANCE = new CustomModelResultEncoder();

    @Override
    public void encode(CustomModelResult value, ObjectEncoderContext context) {
        // CustomModelResult has no fields, so the record is written as an empty object.
    }
}
