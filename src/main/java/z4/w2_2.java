package z4;

import com.google.android.exoplayer2.Timeline;

/**
 * Adapter: a player's timeline under its shrunk names, over ExoPlayer's {@link Timeline}
 * (exoplayer 2.19.1).
 */
public final class w2_2 {
    public final Timeline value;

    public w2_2(Timeline value) {
        this.value = value;
    }

    /**
     * The number of windows.
     */
    public int q() {
        return value.getWindowCount();
    }

    /**
     * Fills window with the window at the index and returns it.
     */
    public v2_2 o(int windowIndex, v2_2 window) {
        value.getWindow(windowIndex, window.value);
        window.Q = window.value.durationUs;
        return window;
    }
}
