package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ExperimentInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ExperimentInfoEncoder implements ObjectEncoder<ExperimentInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ExperimentInfoEncoder INSTANCE = new ExperimentInfoEncoder();

    @Override
    public void encode(ExperimentInfo value, ObjectEncoderContext context) {
        // ExperimentInfo has no fields, so the record is written as an empty object.
    }
}
