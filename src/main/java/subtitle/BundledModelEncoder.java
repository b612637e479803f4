package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link BundledModel} record for {@code CommonAdapters.registerEncoders}. */
public final class BundledModelEncoder implements ObjectEncoder<BundledModel> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final BundledModelEncoder INSTANCE = new BundledModelEncoder();

    @Override
    public void encode(BundledModel value, ObjectEncoderContext context) {
        // BundledModel has no fields, so the record is written as an empty object.
    }
}
