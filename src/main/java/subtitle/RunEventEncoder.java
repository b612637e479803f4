package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link RunEvent} record for {@code CommonAdapters.registerEncoders}. */
public final class RunEventEncoder implements ObjectEncoder<RunEvent> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final RunEventEncoder INSTANCE = new RunEventEncoder();

    @Override
    public void encode(RunEvent value, ObjectEncoderContext context) {
        // RunEvent has no fields, so the record is written as an empty object.
    }
}
