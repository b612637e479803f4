package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link BuildInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class BuildInfoEncoder implements ObjectEncoder<BuildInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final BuildInfoEncoder INSTANCE = new BuildInfoEncoder();

    @Override
    public void encode(BuildInfo value, ObjectEncoderContext context) {
        // BuildInfo has no fields, so the record is written as an empty object.
    }
}
