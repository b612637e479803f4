package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link InputInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class InputInfoEncoder implements ObjectEncoder<InputInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final InputInfoEncoder INSTANCE = new InputInfoEncoder();

    @Override
    public void encode(InputInfo value, ObjectEncoderContext context) {
        // InputInfo has no fields, so the record is written as an empty object.
    }
}
