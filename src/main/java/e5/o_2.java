package e5;

import android.net.Uri;

import java.util.Map;

/** Makes the extractors to try on a stream (an extractors factory). */
public interface o_2 {

    l_2[] k();

    /** With the stream's uri and response headers; by default the same as {@link #k()}. */
    default l_2[] j(Uri uri, Map responseHeaders) {
        return k();
    }
}
