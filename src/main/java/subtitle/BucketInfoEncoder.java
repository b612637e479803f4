package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link BucketInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class BucketInfoEncoder implements ObjectEncoder<BucketInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final BucketInfoEncoder INSTANCE = new BucketInfoEncoder();

    @Override
    public void encode(BucketInfo value, ObjectEncoderContext context) {
        // BucketInfo has no fields, so the record is written as an empty object.
    }
}
