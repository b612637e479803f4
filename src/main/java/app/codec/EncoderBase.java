package app.codec;

import android.media.MediaFormat;

/**
 * Base of the recorder's encoders: the codec to use (null picks one by the format's MIME type),
 * the format it encodes to, and the callback that hears about its output, format changes and
 * errors (null drops them).
 */
public abstract class EncoderBase {
    public final String codecName;
    public Object callback;

    protected EncoderBase(String codecName) {
        this.codecName = codecName;
    }

    /** The output format to configure the encoder with. */
    public abstract MediaFormat createFormat();
}
