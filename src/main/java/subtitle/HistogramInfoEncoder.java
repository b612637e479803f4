package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link HistogramInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class HistogramInfoEncoder implements ObjectEncoder<HistogramInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final HistogramInfoEncoder INSTANCE = new HistogramInfoEncoder();

    @Override
    public void encode(HistogramInfo value, ObjectEncoderContext context) {
        // HistogramInfo has no fields, so the record is written as an empty object.
    }
}
