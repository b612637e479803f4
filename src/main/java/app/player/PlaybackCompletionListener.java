package app.player;

import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.h_2;

import app.chat2.AttachmentHolder;
import app.chat2.MessageViewHolder;

import java.util.Map;

/**
 * Told when the chat list's audio player reaches the end of a voice message: the row that played
 * it goes back to its idle look (play button shown) and no message counts as playing any more.
 * The holder is a kind-15 h_2: a maps audio paths to their rows, b is the path playing now.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final h_2 mediaHolder;

    public PlaybackCompletionListener(h_2 mediaHolder) {
        this.mediaHolder = mediaHolder;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Object path = mediaHolder.b;
        mediaHolder.b = null;
        if (path == null) {
            return;
        }
        AttachmentHolder row = (AttachmentHolder) ((Map) mediaHolder.a).get(path);
        if (row == null) {
            return;
        }
        MessageViewHolder holder = row.holder;
        if (holder.audioProgress != null) {
            holder.audioProgress.setVisibility(View.GONE);
        }
        if (holder.audioPlayButton != null) {
            holder.audioPlayButton.setImageResource(android.R.drawable.ic_media_play);
            holder.audioPlayButton.setVisibility(View.VISIBLE);
        }
    }
}
