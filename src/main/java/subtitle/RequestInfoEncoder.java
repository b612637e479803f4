package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link RequestInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class RequestInfoEncoder implements ObjectEncoder<RequestInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final RequestInfoEncoder INSTANCE = new RequestInfoEncoder();

    @Override
    public void encode(RequestInfo value, ObjectEncoderContext context) {
        // RequestInfo has no fields, so the record is written as an empty object.
    }
}
