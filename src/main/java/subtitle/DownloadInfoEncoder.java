package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link DownloadInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class DownloadInfoEncoder implements ObjectEncoder<DownloadInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final DownloadInfoEncoder INSTANCE = new DownloadInfoEncoder();

    @Override
    public void encode(DownloadInfo value, ObjectEncoderContext context) {
        // DownloadInfo has no fields, so the record is written as an empty object.
    }
}
