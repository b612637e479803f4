package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link DownloadOptions} record for {@code CommonAdapters.registerEncoders}. */
public final class DownloadOptionsEncoder implements ObjectEncoder<DownloadOptions> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final DownloadOptionsEncoder INSTANCE = new DownloadOptionsEncoder();

    @Override
    public void encode(DownloadOptions value, ObjectEncoderContext context) {
        // DownloadOptions has no fields, so the record is written as an empty object.
    }
}
