package q5;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

/** Adapter: a decoder's description over ExoPlayer's {@link MediaCodecInfo}; a is its name. */
public final class n_2 {
    public final MediaCodecInfo value;
    public final String a;

    public n_2(MediaCodecInfo value) {
        this.value = value;
        this.a = value.name;
    }
}
