package b6;

import com.google.android.exoplayer2.source.LoadEventInfo;

/** Adapter: what a media load did over ExoPlayer's {@link LoadEventInfo} (exoplayer 2.19.1). */
public final class q_2 {
    public final LoadEventInfo value;

    public q_2(LoadEventInfo value) {
        this.value = value;
    }
}
