package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link BatteryInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class BatteryInfoEncoder implements ObjectEncoder<BatteryInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final BatteryInfoEncoder INSTANCE = new BatteryInfoEncoder();

    @Override
    public void encode(BatteryInfo value, ObjectEncoderContext context) {
        // BatteryInfo has no fields, so the record is written as an empty object.
    }
}
