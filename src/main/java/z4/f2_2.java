package z4;

import com.google.android.exoplayer2.Player;

/**
 * Adapter: the set of player events that one change raised, over ExoPlayer's
 * {@link Player.Events} (exoplayer 2.19.1). The event numbers are Player.EVENT_* (e.g. 4 playback
 * state, 5 play-when-ready, 13 available commands).
 */
public final class f2_2 {
    public final Player.Events value;

    public f2_2(Player.Events value) {
        this.value = value;
    }

    /**
     * Whether any of the given events is in the set.
     */
    public boolean a(int... events) {
        return value.containsAny(events);
    }
}
