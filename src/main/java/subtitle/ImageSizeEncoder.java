package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ImageSize} record for {@code CommonAdapters.registerEncoders}. */
public final class ImageSizeEncoder implements ObjectEncoder<ImageSize> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ImageSizeEncoder INSTANCE = new ImageSizeEncoder();

    @Override
    public void encode(ImageSize value, ObjectEncoderContext context) {
        // ImageSize has no fields, so the record is written as an empty object.
    }
}
