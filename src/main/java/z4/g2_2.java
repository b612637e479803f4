package z4;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

import a7.a0_2;
import m6.c_2;
import r5.b_2;
import w6.y_2;

/**
 * Adapter: a player listener under its shrunk method names over ExoPlayer's
 * {@link Player.Listener} (exoplayer 2.19.1). Added to a player as a Player.Listener, its default
 * methods hand each library callback whose parameters name it unambiguously to the shrunk method,
 * wrapping the values in their adapters (p0 gets the events of each change, as
 * {@link Player.Listener#onEvents}). The shrunk methods that take only flags, counts or nothing
 * (A, B, D, I, K, N, Q, Z, f, h, q, r0, s0, v, z) stand for the remaining callbacks, which the
 * library delivers as onEvents too.
 */
public interface g2_2 extends Player.Listener {

    void A();

    void B();

    void D(boolean value);

    void F(a0_2 parameters);

    void G(List cues);

    void I(int reason, boolean value);

    void J(b_2 metadata);

    void K(int reason, boolean value);

    void L(float volume);

    void N();

    void Q(int value);

    void Z(boolean value);

    void b0(int width, int height);

    void e0(j1_2 item, int reason);

    void f(int value);

    void g(q_2 value);

    void g0(r_2 error);

    void h(int value);

    void l(c2_2 value);

    void m0(r_2 error);

    void n(e2_2 value);

    void n0(y2_2 value);

    void p(int reason, h2_2 oldPosition, h2_2 newPosition);

    void p0(f2_2 events);

    void q();

    void r0(int value, boolean flag);

    void s0(boolean value);

    void t(c_2 cueGroup);

    void v(int value);

    void w(l1_2 value);

    void y(y_2 videoSize);

    void z(boolean value);

    @Override
    default void onEvents(Player player, Player.Events events) {
        p0(new f2_2(events));
    }

    @Override
    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        F(new a0_2(parameters));
    }

    @Override
    default void onCues(List<Cue> cues) {
        G(cues);
    }

    @Override
    default void onCues(CueGroup cueGroup) {
        t(new c_2(cueGroup));
    }

    @Override
    default void onMetadata(Metadata metadata) {
        J(new b_2(metadata));
    }

    @Override
    default void onVolumeChanged(float volume) {
        L(volume);
    }

    @Override
    default void onSurfaceSizeChanged(int width, int height) {
        b0(width, height);
    }

    @Override
    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        e0(mediaItem == null ? null : new j1_2(mediaItem), reason);
    }

    @Override
    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        g(new q_2(deviceInfo));
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        g0(new r_2(error));
    }

    @Override
    default void onPlayerErrorChanged(PlaybackException error) {
        m0(error == null ? null : new r_2(error));
    }

    @Override
    default void onPlaybackParametersChanged(PlaybackParameters parameters) {
        l(new c2_2(parameters));
    }

    @Override
    default void onAvailableCommandsChanged(Player.Commands commands) {
        n(new e2_2(commands));
    }

    @Override
    default void onTracksChanged(Tracks tracks) {
        n0(new y2_2(tracks));
    }

    @Override
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        p(reason, new h2_2(oldPosition), new h2_2(newPosition));
    }

    @Override
    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        w(new l1_2(mediaMetadata));
    }

    @Override
    default void onVideoSizeChanged(VideoSize videoSize) {
        y(new y_2(videoSize));
    }
}
