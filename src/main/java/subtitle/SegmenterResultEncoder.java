package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link SegmenterResult} record for {@code CommonAdapters.registerEncoders}. */
public final class SegmenterResultEncoder implements ObjectEncoder<SegmenterResult> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final SegmenterResultEncoder INSTANCE = new SegmenterResultEncoder();

    @Override
    public void encode(SegmenterResult value, ObjectEncoderContext context) {
        // SegmenterResult has no fields, so the record is written as an empty object.
    }
}
