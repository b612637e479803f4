package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link CameraInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class CameraInfoEncoder implements ObjectEncoder<CameraInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final CameraInfoEncoder INSTANCE = new CameraInfoEncoder();

    @Override
    public void encode(CameraInfo value, ObjectEncoderContext context) {
        // CameraInfo has no fields, so the record is written as an empty object.
    }
}
