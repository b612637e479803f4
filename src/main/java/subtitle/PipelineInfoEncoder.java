package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link PipelineInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class PipelineInfoEncoder implements ObjectEncoder<PipelineInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final PipelineInfoEncoder INSTANCE = new PipelineInfoEncoder();

    @Override
    public void encode(PipelineInfo value, ObjectEncoderContext context) {
        // PipelineInfo has no fields, so the record is written as an empty object.
    }
}
