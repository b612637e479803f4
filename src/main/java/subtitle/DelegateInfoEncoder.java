package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link DelegateInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class DelegateInfoEncoder implements ObjectEncoder<DelegateInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final DelegateInfoEncoder INSTANCE = new DelegateInfoEncoder();

    @Override
    public void encode(DelegateInfo value, ObjectEncoderContext context) {
        // DelegateInfo has no fields, so the record is written as an empty object.
    }
}
