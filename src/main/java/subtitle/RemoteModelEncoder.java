package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link RemoteModel} record for {@code CommonAdapters.registerEncoders}. */
public final class RemoteModelEncoder implements ObjectEncoder<RemoteModel> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final RemoteModelEncoder INSTANCE = new RemoteModelEncoder();

    @Override
    public void encode(RemoteModel value, ObjectEncoderContext context) {
        // RemoteModel has no fields, so the record is written as an empty object.
    }
}
