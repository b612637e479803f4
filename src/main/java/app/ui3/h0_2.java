package app.ui3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.Player;

/**
 * The player controls view that owns the playback-speed list (ChoiceListAdapter in mode 0): a
 * row picked there sets the speed of the player shown here and closes the settings popup.
 */
public class h0_2 extends FrameLayout {

    /**
     * The player these controls drive; null until one is set.
     */
    public Player X0;

    /**
     * The settings popup that holds the speed list.
     */
    public PopupWindow I;

    public h0_2(Context context) {
        super(context);
    }

    public h0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts playback: an idle player is prepared first and an ended one goes back to its default
     * position, each when the player allows it; then play, when allowed.
     */
    public static void e(Player player) {
        int state = player.getPlaybackState();
        if (state == Player.STATE_IDLE && player.isCommandAvailable(Player.COMMAND_PREPARE)) {
            player.prepare();
        } else if (state == Player.STATE_ENDED && player.isCommandAvailable(Player.COMMAND_SEEK_TO_DEFAULT_POSITION)) {
            player.seekToDefaultPosition();
        }
        if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
            player.play();
        }
    }

    /**
     * Sets the playback speed, keeping the pitch, when a player that allows speed changes is set.
     */
    public static void b(h0_2 view, float speed) {
        Player player = view.X0;
        if (player == null || !player.isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH)) {
            return;
        }
        player.setPlaybackParameters(player.getPlaybackParameters().withSpeed(speed));
    }
}
