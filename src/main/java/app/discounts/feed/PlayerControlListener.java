/*
 * Handles clicks on a video row's controls for one holder. Kind 0 applies the mute checkbox to the
 * player's volume. Any other kind passes the player view, the player and the mute state to the
 * holder's callback.
 */
package app.discounts.feed;

import android.view.View;
import android.widget.CheckBox;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import navigation.ActionCallback;

public final class PlayerControlListener implements View.OnClickListener {
    public final int kind;
    public final VideoFeedViewHolder holder;

    public PlayerControlListener(VideoFeedViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        VideoFeedViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                // A checked box means muted
                float volume = ((CheckBox) holder.binding.muteCheckBox).isChecked() ? 0.0f : 1.0f;
                holder.player.setVolume(volume);
                break;
            default:
                // The callback is read at click time. When it is null, the click is ignored.
                ActionCallback listener = holder.listener;
                if (listener != null) {
                    StyledPlayerView styledPlayerView =
                            (StyledPlayerView) (holder.binding.playerView);
                    boolean isChecked = ((CheckBox) holder.binding.muteCheckBox).isChecked();
                    listener.onVideoClicked(styledPlayerView, holder.player, isChecked);
                    return;
                }
                return;

        }
    }
}
