package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ValidationResult} record for {@code CommonAdapters.registerEncoders}. */
public final class ValidationResultEncoder implements ObjectEncoder<ValidationResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ValidationResultEncoder INSTANCE = new ValidationResultEncoder();

    @Override
    public void encode(ValidationResult value, ObjectEncoderContext context) {
        // ValidationResult has no fields, so the record is written as an empty object.
    }
}
