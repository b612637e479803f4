package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ImageFormat} record for {@code CommonAdapters.registerEncoders}. */
public final class ImageFormatEncoder implements ObjectEncoder<ImageFormat> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ImageFormatEncoder INSTANCE = new ImageFormatEncoder();

    @Override
    public void encode(ImageFormat value, ObjectEncoderContext context) {
        // ImageFormat has no fields, so the record is written as an empty object.
    }
}
