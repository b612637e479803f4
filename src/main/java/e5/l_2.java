package e5;

import com.google.android.exoplayer2.extractor.Extractor;

/** Adapter: a media container extractor over ExoPlayer's {@link Extractor} (exoplayer 2.19.1). */
public class l_2 {
    public final Extractor value;

    public l_2(Extractor value) {
        this.value = value;
    }
}
