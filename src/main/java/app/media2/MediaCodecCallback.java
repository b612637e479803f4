/*
 * Adapts MediaCodec's asynchronous callbacks to the MediaCallback held by an EncoderBase,
 * forwarding errors, output buffers and output format changes. The callback is read from the
 * encoder at each event, so it may be set or replaced after registration. Events that arrive while
 * it is null are dropped.
 */
package app.media2;

import android.media.MediaCodec;
import android.media.MediaFormat;

import app.codec.EncoderBase;
import app.core.MediaCallback;

public final class MediaCodecCallback extends MediaCodec.Callback {
    public final EncoderBase codecConfig;

    public MediaCodecCallback(EncoderBase encoderBase) {
        this.codecConfig = encoderBase;
    }

    @Override // android.media.MediaCodec.Callback
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        MediaCallback callback = (MediaCallback) this.codecConfig.callback;
        if (callback != null) {
            callback.onError(codecException);
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
        MediaCallback callback = (MediaCallback) this.codecConfig.callback;
        if (callback != null) {
            callback.getClass();
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
        MediaCallback callback = (MediaCallback) this.codecConfig.callback;
        if (callback != null) {
            // Only the buffer index and its BufferInfo are passed on; the MediaCodec argument is
            // not.
            callback.onOutputBuffer(i, bufferInfo);
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        MediaCallback callback = (MediaCallback) this.codecConfig.callback;
        if (callback != null) {
            // The encoder configuration, not the MediaCodec, identifies the source in this call.
            callback.onFormatChanged(this.codecConfig, mediaFormat);
        }
    }
}
