package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link ScoreInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class ScoreInfoEncoder implements ObjectEncoder<ScoreInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final ScoreInfoEncoder INSTANCE = new ScoreInfoEncoder();

    @Override
    public void encode(ScoreInfo value, ObjectEncoderContext context) {
        // ScoreInfo has no fields, so the record is written as an empty object.
    }
}
