package capture;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants shared by the captured session reports.
 */
public final class CaptureSession {

    /** The charset that report text (such as a binary image's uuid) is written and read in. */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private CaptureSession() {
    }
}
