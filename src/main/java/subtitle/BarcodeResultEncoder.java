package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link BarcodeResult} record for {@code CommonAdapters.registerEncoders}. */
public final class BarcodeResultEncoder implements ObjectEncoder<BarcodeResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final BarcodeResultEncoder INSTANCE = new BarcodeResultEncoder();

    @Override
    public void encode(BarcodeResult value, ObjectEncoderContext context) {
        // BarcodeResult has no fields, so the record is written as an empty object.
    }
}
