package m5;

import com.google.android.exoplayer2.extractor.mp4.Track;

/** Adapter: one track of an MP4 file over ExoPlayer's {@link Track} (exoplayer 2.19.1). */
public final class q_2 {
    public final Track value;

    public q_2(Track value) {
        this.value = value;
    }
}
