package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link SegmenterOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class SegmenterOptionsEncoder implements ObjectEncoder<SegmenterOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final SegmenterOptionsEncoder INSTANCE = new SegmenterOptionsEncoder();

    @Override
    public void encode(SegmenterOptions value, ObjectEncoderContext context) {
        // SegmenterOptions has no fields, so the record is written as an empty object.
    }
}
