package subtitle;

import app.subtitle.LogUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link LogUtils} record for {@code CommonAdapters.registerEncoders}. */
public final class LogUtilsEncoder implements ObjectEncoder<LogUtils> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final LogUtilsEncoder INSTANCE = new LogUtilsEncoder();

    @Override
    public void encode(LogUtils value, ObjectEncoderContext context) {
        // LogUtils holds no record fields, so it is written as an empty object.
    }
}
