package p5;

import com.google.android.exoplayer2.extractor.wav.WavExtractor;

/** Adapter: the WAV extractor over ExoPlayer's {@link WavExtractor} (exoplayer 2.19.1). */
public final class d_2 extends e5.l_2 {

    public d_2() {
        super(new WavExtractor());
    }
}
