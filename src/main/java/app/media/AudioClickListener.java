/*
 * Handles taps on voice-message rows by driving the single MediaPlayer held in the adapter's
 * mediaHolder. A tap either toggles the row already loaded or switches the player to this row's
 * file. Switching resets the old row's button, loads the new path, shows a progress indicator and
 * prepares asynchronously. The prepared callback starts playback only if its path is still the
 * current one.
 */
package app.media;

import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.h_2;

import app.chat2.AttachmentHolder;
import app.chat2.MessageListAdapter;
import app.chat2.MessageViewHolder;
import app.model.AttachmentData;

import java.io.IOException;
import java.util.Map;

/**
 * Plays or pauses a voice message when its row is tapped. All rows share the adapter's player
 * (a kind-15 h_2: a maps paths to rows, b is the path playing now, c is the MediaPlayer): a tap on
 * the playing row pauses it, a tap on another row stops that one and plays this one.
 */
public final class AudioClickListener implements View.OnClickListener {
    public final AttachmentData message;
    public final MessageViewHolder holder;
    public final MessageListAdapter adapter;
    public final String path;

    /**
     * Static so every row's listener sees the same pending path; set just before prepareAsync and
     * cleared by the prepared callback.
     */
    private static String preparingPath;

    public AudioClickListener(AttachmentData message, MessageViewHolder holder, MessageListAdapter adapter, String path) {
        this.message = message;
        this.holder = holder;
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        h_2 media = adapter.mediaHolder;
        MediaPlayer player = (MediaPlayer) media.c;
        // Nothing happens before the adapter has made its player, or for a message with no local
        // path.
        if (player == null || path == null) {
            return;
        }
        if (path.equals(media.b)) {
            // While this path is still preparing, the player cannot be started or paused, so the
            // tap is dropped.
            if (path.equals(preparingPath)) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
                showIdle(holder);
            } else {
                player.start();
                showPlaying(holder);
            }
            return;
        }
        Object previous = media.b;
        if (previous != null) {
            // The previous row is found by its path; if no row is mapped to that path, nothing is
            // reset.
            AttachmentHolder previousRow = (AttachmentHolder) ((Map) media.a).get(previous);
            if (previousRow != null) {
                showIdle(previousRow.holder);
            }
        }
        // The new path is set before loading so that a late prepared callback for an earlier path
        // sees a mismatch and does not start.
        media.b = path;
        // reset stops the earlier file and returns the player to the idle state that setDataSource
        // requires.
        player.reset();
        try {
            player.setDataSource(path);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // After a load failure the current path is cleared, so the next tap on any row, this
            // one included, tries a fresh load.
            media.b = null;
            showIdle(holder);
            com.bumptech.glide.f_2.n("IBG-Chats", "Couldn't play the voice message", e);
            return;
        }
        if (holder.audioProgress != null) {
            holder.audioProgress.setVisibility(View.VISIBLE);
        }
        if (holder.audioPlayButton != null) {
            holder.audioPlayButton.setVisibility(View.GONE);
        }
        // The path check drops a preparation that a later tap has replaced, and preparingPath is
        // cleared only while it still names this path.
        player.setOnPreparedListener(mp -> {
            if (path.equals(preparingPath)) {
                preparingPath = null;
            }
            if (path.equals(media.b)) {
                mp.start();
                showPlaying(holder);
            }
        });
        // Set before prepareAsync so that a tap arriving before the callback is already ignored.
        preparingPath = path;
        player.prepareAsync();
    }

    static void showPlaying(MessageViewHolder row) {
        if (row.audioProgress != null) {
            row.audioProgress.setVisibility(View.GONE);
        }
        if (row.audioPlayButton != null) {
            row.audioPlayButton.setImageResource(android.R.drawable.ic_media_pause);
            row.audioPlayButton.setVisibility(View.VISIBLE);
        }
    }

    static void showIdle(MessageViewHolder row) {
        if (row.audioProgress != null) {
            row.audioProgress.setVisibility(View.GONE);
        }
        if (row.audioPlayButton != null) {
            row.audioPlayButton.setImageResource(android.R.drawable.ic_media_play);
            row.audioPlayButton.setVisibility(View.VISIBLE);
        }
    }
}
