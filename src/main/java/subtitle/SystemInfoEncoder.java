package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link SystemInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class SystemInfoEncoder implements ObjectEncoder<SystemInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final SystemInfoEncoder INSTANCE = new SystemInfoEncoder();

    @Override
    public void encode(SystemInfo value, ObjectEncoderContext context) {
        // SystemInfo has no fields, so the record is written as an empty object.
    }
}
