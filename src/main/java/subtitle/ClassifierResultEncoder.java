package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ClassifierResult} record for {@code CommonAdapters.registerEncoders}. */
public final class ClassifierResultEncoder implements ObjectEncoder<ClassifierResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ClassifierResultEncoder INSTANCE = new ClassifierResultEncoder();

    @Override
    public void encode(ClassifierResult value, ObjectEncoderContext context) {
        // ClassifierResult has no fields, so the record is written as an empty object.
    }
}
