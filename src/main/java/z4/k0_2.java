package z4;

import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.Player;

/**
 * Adapter: the player the controls drive, with its state under the shrunk names, over
 * ExoPlayer's {@link Player} (exoplayer 2.19.1). F (the repeat mode) and G (whether shuffle is
 * on) are read from the player when it is wrapped and again by {@link #j0()}.
 */
public final class k0_2 extends e_2 {
    /** The repeat mode (Player.REPEAT_MODE_*), as last read. */
    public int F;
    /** Whether shuffle is on, as last read. */
    public boolean G;

    public k0_2(Player player) {
        super(player);
        this.F = player.getRepeatMode();
        this.G = player.getShuffleModeEnabled();
    }

    /**
     * The player as the controls drive it; null stays null, and a wrapped player is not wrapped
     * again.
     */
    public static k0_2 of(Player player) {
        if (player == null || player instanceof k0_2) {
            return (k0_2) player;
        }
        return new k0_2(player);
    }

    /**
     * The playback state (Player.STATE_*).
     */
    public int G() {
        return getPlaybackState();
    }

    /**
     * Whether playback goes on as soon as it is ready.
     */
    public boolean F() {
        return getPlayWhenReady();
    }

    public void V(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public void W(int repeatMode) {
        setRepeatMode(repeatMode);
        this.F = repeatMode;
    }

    public void X(boolean shuffleModeEnabled) {
        setShuffleModeEnabled(shuffleModeEnabled);
        this.G = shuffleModeEnabled;
    }

    /**
     * The current timeline.
     */
    public w2_2 C() {
        return new w2_2(getCurrentTimeline());
    }

    /**
     * The index of the current media item.
     */
    public int y() {
        return getCurrentMediaItemIndex();
    }

    /**
     * Checks that the player is used on its application thread (a warning is logged otherwise,
     * as the library does), and reads the repeat mode and shuffle flag into F and G.
     */
    public void j0() {
        Looper looper = getApplicationLooper();
        if (looper != Looper.myLooper()) {
            Log.w("ExoPlayerImpl", "Player is accessed on the wrong thread.", new IllegalStateException());
        }
        this.F = getRepeatMode();
        this.G = getShuffleModeEnabled();
    }
}
