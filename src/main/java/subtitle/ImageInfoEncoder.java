package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ImageInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ImageInfoEncoder implements ObjectEncoder<ImageInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    @Override
    public void encode(ImageInfo value, ObjectEncoderContext context) {
        // ImageInfo has no fields, so the record is written as an empty object.
    }
}
