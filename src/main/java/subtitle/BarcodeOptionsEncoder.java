package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link BarcodeOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class BarcodeOptionsEncoder implements ObjectEncoder<BarcodeOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final BarcodeOptionsEncoder INSTANCE = new BarcodeOptionsEncoder();

    @Override
    public void encode(BarcodeOptions value, ObjectEncoderContext context) {
        // BarcodeOptions has no fields, so the record is written as an empty object.
    }
}
