package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link SessionInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class SessionInfoEncoder implements ObjectEncoder<SessionInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final SessionInfoEncoder INSTANCE = new SessionInfoEncoder();

    @Override
    public void encode(SessionInfo value, ObjectEncoderContext context) {
        // SessionInfo has no fields, so the record is written as an empty object.
    }
}
