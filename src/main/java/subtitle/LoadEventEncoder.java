package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link LoadEvent} record for {@code CommonAdapters.registerEncoders}. */
public final class LoadEventEncoder implements ObjectEncoder<LoadEvent> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final LoadEventEncoder INSTANCE = new LoadEventEncoder();

    @Override
    public void encode(LoadEvent value, ObjectEncoderContext context) {
        // LoadEvent has no fields, so the record is written as an empty object.
    }
}
