package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ClassifierOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class ClassifierOptionsEncoder implements ObjectEncoder<ClassifierOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ClassifierOptionsEncoder INSTANCE = new ClassifierOptionsEncoder();

    @Override
    public void encode(ClassifierOptions value, ObjectEncoderContext context) {
        // ClassifierOptions has no fields, so the record is written as an empty object.
    }
}
