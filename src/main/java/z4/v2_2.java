package z4;

import com.google.android.exoplayer2.Timeline;

/**
 * Adapter: one window of a timeline, over ExoPlayer's {@link Timeline.Window} (exoplayer 2.19.1),
 * refilled by {@link w2_2#o}; Q is the window's duration in microseconds (C.TIME_UNSET when
 * unknown).
 */
public final class v2_2 {
    public final Timeline.Window value = new Timeline.Window();
    public long Q;
}
