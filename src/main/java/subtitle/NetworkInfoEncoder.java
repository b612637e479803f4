package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link NetworkInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class NetworkInfoEncoder implements ObjectEncoder<NetworkInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    @Override
    public void encode(NetworkInfo value, ObjectEncoderContext context) {
        // NetworkInfo has no fields, so the record is written as an empty object.
    }
}
