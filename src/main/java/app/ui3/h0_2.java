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
