package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link DownloadStatus} record for {@code CommonAdapters.registerEncoders}. */
public final class DownloadStatusEncoder implements ObjectEncoder<DownloadStatus> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final DownloadStatusEncoder INSTANCE = new DownloadStatusEncoder();

    @Override
    public void encode(DownloadStatus value, ObjectEncoderContext context) {
        // DownloadStatus has no fields, so the record is written as an empty object.
    }
}
