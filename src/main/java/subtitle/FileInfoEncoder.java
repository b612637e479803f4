package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link FileInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class FileInfoEncoder implements ObjectEncoder<FileInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final FileInfoEncoder INSTANCE = new FileInfoEncoder();

    @Override
    public void encode(FileInfo value, ObjectEncoderContext context) {
        // FileInfo has no fields, so the record is written as an empty object.
    }
}
