package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link MemoryInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class MemoryInfoEncoder implements ObjectEncoder<MemoryInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final MemoryInfoEncoder INSTANCE = new MemoryInfoEncoder();

    @Override
    public void encode(MemoryInfo value, ObjectEncoderContext context) {
        // MemoryInfo has no fields, so the record is written as an empty object.
    }
}
