package app.codec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

/**
 * Everything needed to create and configure one decoder: which codec, the format it decodes, the
 * surface it renders to (null for none) and the crypto for protected content (null for none).
 */
public final class CodecConfig {
    public final MediaCodecInfo codecInfo;
    public final MediaFormat format;
    public final Surface surface;
    public final MediaCrypto crypto;

    public CodecConfig(MediaCodecInfo codecInfo, MediaFormat format, Surface surface, MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.surface = surface;
        this.crypto = crypto;
    }
}
