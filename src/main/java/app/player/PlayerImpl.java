package app.player;

import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;

/**
 * The app's view of an ExoPlayer, for its listeners. playbackInfo is the player's error and
 * playback suppression as verifyThread() last read them; it must be called on the player's
 * thread.
 */
public final class PlayerImpl implements PlayerApi {
    public final ExoPlayer player;
    public PlaybackInfo playbackInfo;

    public PlayerImpl(ExoPlayer player) {
        this.player = player;
        this.playbackInfo = new PlaybackInfo(null, 0);
    }

    @Override
    public final int getPlaybackState() {
        return player.getPlaybackState();
    }

    @Override
    public final boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    @Override
    public final TracksInfo getCurrentTracks() {
        return TracksInfo.from(player.getCurrentTracks());
    }

    /**
     * Checks that this is the player's thread, then reads its current error and suppression
     * reason into playbackInfo.
     */
    public final void verifyThread() {
        if (Looper.myLooper() != player.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
        playbackInfo = new PlaybackInfo(player.getPlayerError(), player.getPlaybackSuppressionReason());
    }

    /** The player's error (null when none) and why playback is suppressed (0 when it is not). */
    public static final class PlaybackInfo {
        public final PlaybackException playbackError;
        public final int suppressionReason;

        public PlaybackInfo(PlaybackException playbackError, int suppressionReason) {
            this.playbackError = playbackError;
            this.suppressionReason = suppressionReason;
        }
    }
}
