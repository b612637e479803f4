package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link BenchmarkResult} record for {@code CommonAdapters.registerEncoders}. */
public final class BenchmarkResultEncoder implements ObjectEncoder<BenchmarkResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final BenchmarkResultEncoder INSTANCE = new BenchmarkResultEncoder();

    @Override
    public void encode(BenchmarkResult value, ObjectEncoderContext context) {
        // BenchmarkResult has no fields, so the record is written as an empty object.
    }
}
