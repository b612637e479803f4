package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ResponseInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ResponseInfoEncoder implements ObjectEncoder<ResponseInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ResponseInfoEncoder INSTANCE = new ResponseInfoEncoder();

    @Override
    public void encode(ResponseInfo value, ObjectEncoderContext context) {
        // ResponseInfo has no fields, so the record is written as an empty object.
    }
}
