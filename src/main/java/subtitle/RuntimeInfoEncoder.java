package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link RuntimeInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class RuntimeInfoEncoder implements ObjectEncoder<RuntimeInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final RuntimeInfoEncoder INSTANCE = new RuntimeInfoEncoder();

    @Override
    public void encode(RuntimeInfo value, ObjectEncoderContext context) {
        // RuntimeInfo has no fields, so the record is written as an empty object.
    }
}
