package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link VersionInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class VersionInfoEncoder implements ObjectEncoder<VersionInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final VersionInfoEncoder INSTANCE = new VersionInfoEncoder();

    @Override
    public void encode(VersionInfo value, ObjectEncoderContext context) {
        // VersionInfo has no fields, so the record is written as an empty object.
    }
}
