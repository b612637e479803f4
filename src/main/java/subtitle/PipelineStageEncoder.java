package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link PipelineStage} record for {@code CommonAdapters.registerEncoders}. */
public final class PipelineStageEncoder implements ObjectEncoder<PipelineStage> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final PipelineStageEncoder INSTANCE = new PipelineStageEncoder();

    @Override
    public void encode(PipelineStage value, ObjectEncoderContext context) {
        // PipelineStage has no fields, so the record is written as an empty object.
    }
}
