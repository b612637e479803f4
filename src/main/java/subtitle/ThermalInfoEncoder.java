package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ThermalInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ThermalInfoEncoder implements ObjectEncoder<ThermalInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ThermalInfoEncoder INSTANCE = new ThermalInfoEncoder();

    @Override
    public void encode(ThermalInfo value, ObjectEncoderContext context) {
        // ThermalInfo has no fields, so the record is written as an empty object.
    }
}
