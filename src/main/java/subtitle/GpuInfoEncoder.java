package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link GpuInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class GpuInfoEncoder implements ObjectEncoder<GpuInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final GpuInfoEncoder INSTANCE = new GpuInfoEncoder();

    @Override
    public void encode(GpuInfo value, ObjectEncoderContext context) {
        // GpuInfo has no fields, so the record is written as an empty object.
    }
}
