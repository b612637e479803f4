package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link FaceOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class FaceOptionsEncoder implements ObjectEncoder<FaceOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final FaceOptionsEncoder INSTANCE = new FaceOptionsEncoder();

    @Override
    public void encode(FaceOptions value, ObjectEncoderContext context) {
        // FaceOptions has no fields, so the record is written as an empty object.
    }
}
