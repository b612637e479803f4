package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ValidationInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ValidationInfoEncoder implements ObjectEncoder<ValidationInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ValidationInfoEncoder INSTANCE = new ValidationInfoEncoder();

    @Override
    public void encode(ValidationInfo value, ObjectEncoderContext context) {
        // ValidationInfo has no fields, so the record is written as an empty object.
    }
}
