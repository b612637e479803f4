package z6;

import com.google.android.exoplayer2.util.MimeTypes;

/** Adapter: MIME type helpers over ExoPlayer's {@link MimeTypes}; l tells a text (subtitle) type. */
public final class p_2 {
    private p_2() {
    }

    public static boolean l(String mimeType) {
        return MimeTypes.isText(mimeType);
    }
}
