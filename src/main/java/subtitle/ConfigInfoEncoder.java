package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ConfigInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ConfigInfoEncoder implements ObjectEncoder<ConfigInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ConfigInfoEncoder INSTANCE = new ConfigInfoEncoder();

    @Override
    public void encode(ConfigInfo value, ObjectEncoderContext context) {
        // ConfigInfo has no fields, so the record is written as an empty object.
    }
}
