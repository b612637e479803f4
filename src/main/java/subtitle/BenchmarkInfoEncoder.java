package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link BenchmarkInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class BenchmarkInfoEncoder implements ObjectEncoder<BenchmarkInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final BenchmarkInfoEncoder INSTANCE = new BenchmarkInfoEncoder();

    @Override
    public void encode(BenchmarkInfo value, ObjectEncoderContext context) {
        // BenchmarkInfo has no fields, so the record is written as an empty object.
    }
}
