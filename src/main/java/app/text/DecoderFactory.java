package app.text;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.text.SubtitleDecoder;

/**
 * Makes the subtitle decoder for a text track's format.
 */
public interface DecoderFactory {

    /** A decoder for format; an unsupported MIME type throws IllegalArgumentException. */
    SubtitleDecoder createDecoder(Format format);
}
