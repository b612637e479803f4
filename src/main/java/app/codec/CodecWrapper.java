/*
 * Adapts a started MediaCodec to CodecHandle so callers can release it without knowing the codec
 * type.
 */
package app.codec;

import android.media.MediaCodec;

/**
 * A started MediaCodec used synchronously.
 */
public final class CodecWrapper implements CodecHandle {
    public final MediaCodec codec;

    public CodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }

    @Override
    public final void release() {
        this.codec.release();
    }
}
