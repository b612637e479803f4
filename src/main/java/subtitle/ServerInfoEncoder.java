package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ServerInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ServerInfoEncoder implements ObjectEncoder<ServerInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ServerInfoEncoder INSTANCE = new ServerInfoEncoder();

    @Override
    public void encode(ServerInfo value, ObjectEncoderContext context) {
        // ServerInfo has no fields, so the record is written as an empty object.
    }
}
