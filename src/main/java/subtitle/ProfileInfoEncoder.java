package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ProfileInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ProfileInfoEncoder implements ObjectEncoder<ProfileInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ProfileInfoEncoder INSTANCE = new ProfileInfoEncoder();

    @Override
    public void encode(ProfileInfo value, ObjectEncoderContext context) {
        // ProfileInfo has no fields, so the record is written as an empty object.
    }
}
