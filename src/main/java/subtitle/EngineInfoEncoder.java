package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link EngineInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class EngineInfoEncoder implements ObjectEncoder<EngineInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final EngineInfoEncoder INSTANCE = new EngineInfoEncoder();

    @Override
    public void encode(EngineInfo value, ObjectEncoderContext context) {
        // EngineInfo has no fields, so the record is written as an empty object.
    }
}
