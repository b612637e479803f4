package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link CpuInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class CpuInfoEncoder implements ObjectEncoder<CpuInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final CpuInfoEncoder INSTANCE = new CpuInfoEncoder();

    @Override
    public void encode(CpuInfo value, ObjectEncoderContext context) {
        // CpuInfo has no fields, so the record is written as an empty object.
    }
}
