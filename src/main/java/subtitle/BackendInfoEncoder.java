package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link BackendInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class BackendInfoEncoder implements ObjectEncoder<BackendInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final BackendInfoEncoder INSTANCE = new BackendInfoEncoder();

    @Override
    public void encode(BackendInfo value, ObjectEncoderContext context) {
        // BackendInfo has no fields, so the record is written as an empty object.
    }
}
