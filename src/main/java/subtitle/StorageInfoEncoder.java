package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link StorageInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class StorageInfoEncoder implements ObjectEncoder<StorageInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final StorageInfoEncoder INSTANCE = new StorageInfoEncoder();

    @Override
    public void encode(StorageInfo value, ObjectEncoderContext context) {
        // StorageInfo has no fields, so the record is written as an empty object.
    }
}
