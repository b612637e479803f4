package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link FaceResult} record for {@code CommonAdapters.registerEncoders}. */
public final class FaceResultEncoder implements ObjectEncoder<FaceResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final FaceResultEncoder INSTANCE = new FaceResultEncoder();

    @Override
    public void encode(FaceResult value, ObjectEncoderContext context) {
        // FaceResult has no fields, so the record is written as an empty object.
    }
}
