package z4;

import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.Player;

/**
 * Adapter: the commands shared by every player under their shrunk names, over ExoPlayer's
 * {@link Player} (exoplayer 2.19.1), which it forwards to.
 */
public abstract class e_2 extends ForwardingPlayer implements i2_2 {

    protected e_2(Player player) {
        super(player);
    }

    /**
     * Whether the command (Player.COMMAND_*) is available now.
     */
    public final boolean d(int command) {
        return isCommandAvailable(command);
    }

    /**
     * Seeks back by the player's seek-back increment.
     */
    public final void h() {
        seekBack();
    }

    /**
     * Seeks forward by the player's seek-forward increment.
     */
    public final void i() {
        seekForward();
    }

    /**
     * Seeks to the position (ms) in the item at the index; repeating the current item is what the
     * library's seekTo does when the index is the current one.
     */
    public final void j(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        seekTo(mediaItemIndex, positionMs);
    }

    /**
     * Seeks to the next item, or later in a live stream.
     */
    public final void l() {
        seekToNext();
    }

    /**
     * Seeks to the previous item, or to the start of the current one.
     */
    public final void n() {
        seekToPrevious();
    }
}
