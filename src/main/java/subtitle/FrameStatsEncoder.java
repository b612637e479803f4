package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link FrameStats} record for {@code CommonAdapters.registerEncoders}. */
public final class FrameStatsEncoder implements ObjectEncoder<FrameStats> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final FrameStatsEncoder INSTANCE = new FrameStatsEncoder();

    @Override
    public void encode(FrameStats value, ObjectEncoderContext context) {
        // FrameStats has no fields, so the record is written as an empty object.
    }
}
