package om;

import com.google.android.exoplayer2.util.RepeatModeUtil;

/**
 * Adapter: the repeat-mode toggle over ExoPlayer's {@link RepeatModeUtil} (exoplayer-ui 2.19.1).
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * The repeat mode after currentMode among the modes that toggleModes allows
     * (RepeatModeUtil.REPEAT_TOGGLE_MODE_* flags); the current mode when none other is allowed.
     */
    public static int l(int currentMode, int toggleModes) {
        return RepeatModeUtil.getNextRepeatMode(currentMode, toggleModes);
    }
}
