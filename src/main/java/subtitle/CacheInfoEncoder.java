package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link CacheInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class CacheInfoEncoder implements ObjectEncoder<CacheInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final CacheInfoEncoder INSTANCE = new CacheInfoEncoder();

    @Override
    public void encode(CacheInfo value, ObjectEncoderContext context) {
        // CacheInfo has no fields, so the record is written as an empty object.
    }
}
