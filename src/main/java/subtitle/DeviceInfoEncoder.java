package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link DeviceInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class DeviceInfoEncoder implements ObjectEncoder<DeviceInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    @Override
    public void encode(DeviceInfo value, ObjectEncoderContext context) {
        // DeviceInfo has no fields, so the record is written as an empty object.
    }
}
