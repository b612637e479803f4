package k5;

import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

/** Adapter: the Matroska/WebM extractor over ExoPlayer's {@link MatroskaExtractor}; flags as the library's. */
public final class d_2 extends e5.l_2 {

    public d_2(int flags) {
        super(new MatroskaExtractor(flags));
    }
}
