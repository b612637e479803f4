package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link DetectorResult} record for {@code CommonAdapters.registerEncoders}. */
public final class DetectorResultEncoder implements ObjectEncoder<DetectorResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final DetectorResultEncoder INSTANCE = new DetectorResultEncoder();

    @Override
    public void encode(DetectorResult value, ObjectEncoderContext context) {
        // DetectorResult has no fields, so the record is written as an empty object.
    }
}
