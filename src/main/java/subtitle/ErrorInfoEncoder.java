package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ErrorInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ErrorInfoEncoder implements ObjectEncoder<ErrorInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

    @Override
    public void encode(ErrorInfo value, ObjectEncoderContext context) {
        // ErrorInfo has no fields, so the record is written as an empty object.
    }
}
