package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;

import app.codec.EncoderBase;

/**
 * Hears what an encoder of the screen recorder does.
 */
public interface MediaCallback {

    void onError(Exception error);

    /** An encoded buffer at the given output index is ready. */
    void onOutputBuffer(int index, MediaCodec.BufferInfo info);

    /** The encoder settled on its output format. */
    void onFormatChanged(EncoderBase encoder, MediaFormat format);
}
