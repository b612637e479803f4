package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link CameraOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class CameraOptionsEncoder implements ObjectEncoder<CameraOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final CameraOptionsEncoder INSTANCE = new CameraOptionsEncoder();

    @Override
    public void encode(CameraOptions value, ObjectEncoderContext context) {
        // CameraOptions has no fields, so the record is written as an empty object.
    }
}
