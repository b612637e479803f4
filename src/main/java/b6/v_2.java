package b6;

import com.google.android.exoplayer2.source.MediaLoadData;

/** Adapter: the data a media load was for over ExoPlayer's {@link MediaLoadData} (exoplayer 2.19.1). */
public final class v_2 {
    public final MediaLoadData value;

    public v_2(MediaLoadData value) {
        this.value = value;
    }
}
