package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ClientInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ClientInfoEncoder implements ObjectEncoder<ClientInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    @Override
    public void encode(ClientInfo value, ObjectEncoderContext context) {
        // ClientInfo has no fields, so the record is written as an empty object.
    }
}
