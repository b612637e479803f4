package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link CropInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class CropInfoEncoder implements ObjectEncoder<CropInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final CropInfoEncoder INSTANCE = new CropInfoEncoder();

    @Override
    public void encode(CropInfo value, ObjectEncoderContext context) {
        // CropInfo has no fields, so the record is written as an empty object.
    }
}
