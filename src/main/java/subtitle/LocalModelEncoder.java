package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link LocalModel} record for {@code CommonAdapters.registerEncoders}. */
public final class LocalModelEncoder implements ObjectEncoder<LocalModel> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final LocalModelEncoder INSTANCE = new LocalModelEncoder();

    @Override
    public void encode(LocalModel value, ObjectEncoderContext context) {
        // LocalModel has no fields, so the record is written as an empty object.
    }
}
