package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ErrorDetails} record for {@code CommonAdapters.registerEncoders}. */
public final class ErrorDetailsEncoder implements ObjectEncoder<ErrorDetails> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ErrorDetailsEncoder INSTANCE = new ErrorDetailsEncoder();

    @Override
    public void encode(ErrorDetails value, ObjectEncoderContext context) {
        // ErrorDetails has no fields, so the record is written as an empty object.
    }
}
