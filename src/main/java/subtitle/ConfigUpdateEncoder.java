package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ConfigUpdate} record for {@code CommonAdapters.registerEncoders}. */
public final class ConfigUpdateEncoder implements ObjectEncoder<ConfigUpdate> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ConfigUpdateEncoder INSTANCE = new ConfigUpdateEncoder();

    @Override
    public void encode(ConfigUpdate value, ObjectEncoderContext context) {
        // ConfigUpdate has no fields, so the record is written as an empty object.
    }
}
