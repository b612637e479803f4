package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link AppInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class AppInfoEncoder implements ObjectEncoder<AppInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    @Override
    public void encode(AppInfo value, ObjectEncoderContext context) {
        // AppInfo has no fields, so the record is written as an empty object.
    }
}
