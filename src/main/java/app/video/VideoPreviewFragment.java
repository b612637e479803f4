/*
 * Fragment that shows a video preview by borrowing an ExoPlayer from another StyledPlayerView.
 * onCreateView inflates the layout and builds the binding. onViewCreated then moves the player
 * into the preview's view and wires the mute toggle and the close button. onDestroy gives the
 * player back to the original view and restores its starting volume. Playback runs only while the
 * fragment is resumed, and the activity may rotate with the sensor while the fragment is started,
 * then is locked to portrait on destroy.
 */
package app.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.core.AppUtils;

import com.GoodtoGo.finder.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torlarel.app.fragment.MultiActionClickListener;

import app.game.ClickDispatcher;

import lo.LinkItemBinding;

public final class VideoPreviewFragment extends Fragment implements Player.Listener {
    public final StyledPlayerView oldPlayerView;
    public final ExoPlayer player;
    public final boolean startMuted;
    public LinkItemBinding binding;

    /**
     * startMuted is the volume state that onDestroy restores, whatever the toggle was set to
     * during the preview.
     */
    public VideoPreviewFragment(StyledPlayerView playerView, ExoPlayer exoPlayer, boolean isMuted) {
        super();
        AppUtils.requireNonNullParameter(playerView, "oldPlayerView");
        AppUtils.requireNonNullParameter(exoPlayer, "player");
        this.oldPlayerView = playerView;
        this.player = exoPlayer;
        this.startMuted = isMuted;
    }

    /**
     * Of the player callbacks only onPlaybackStateChanged reacts; the rest keep the listener's
     * empty defaults.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        // Player state 2 is buffering and shows the loader, and 3 is ready and hides it. Idle and
        // ended leave the loader as it is. binding must already exist, so this callback only works
        // after onCreateView.
        if (state != 2) {
            if (state == 3) {
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) binding.firstView;
                circularProgressIndicator.setVisibility(View.GONE);
            }
            return;
        }
        final CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) binding.firstView;
        circularProgressIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        AppUtils.requireNonNullParameter(inflater, "inflater");
        final View view = inflater.inflate(R.layout.fragment_video_preview, container, false);
        final int mainLayoutId = R.id.loader;
        // Both required views are looked up by ID, and a missing one throws NullPointerException
        // naming its resource, so a layout mismatch fails at inflation.
        final CircularProgressIndicator mainLayout = (CircularProgressIndicator) app.ui.util.AppUtils.findChildView(view, mainLayoutId);
        if (mainLayout != null) {
            final int parentLayoutId = R.id.videoView;
            final StyledPlayerView parentLayout = (StyledPlayerView) app.ui.util.AppUtils.findChildView(view, parentLayoutId);
            if (parentLayout != null) {
                // The binding keeps the loader as firstView and the player view as secondView, and
                // the other methods cast them back by those slots.
                binding = new LinkItemBinding(1, mainLayout, parentLayout, (ConstraintLayout) view);
                final ConstraintLayout mainView = (ConstraintLayout) view;
                AppUtils.requireNonNullConcat(mainView, "binding.root");
                return mainView;
            } else {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(parentLayoutId))
                );
            }
        } else {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(mainLayoutId))
            );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Muted restores volume 0 and otherwise full volume 1, undoing any toggle made in the
        // preview.
        float volume = startMuted ? 0f : 1f;
        player.setVolume(volume);
        // Hand the player back to the original view.
        StyledPlayerView videoView = (StyledPlayerView) binding.secondView;
        // This reverses the swap in onViewCreated. The identity check matters because if both are
        // the same view, setting and then clearing would leave it with no player.
        if (videoView != oldPlayerView) {
            if (oldPlayerView != null) {
                oldPlayerView.setPlayer(player);
            }
            if (videoView != null) {
                videoView.setPlayer(null);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is tied to the resumed state, and onStop clears playWhenReady so the video
        // pauses once the fragment is no longer visible.
        player.setPlayWhenReady(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        player.setPlayWhenReady(false);
    }


    @Override
    public void onViewCreated(
            final View view,
            final Bundle savedInstanceState
    ) {
        AppUtils.requireNonNullParameter(view, "view");
        // Move the player from the original view into this preview.
        StyledPlayerView videoView = (StyledPlayerView) binding.secondView;
        // If both references are the same view, setting the player and then clearing it would
        // leave the view without one, so the swap is skipped.
        if (videoView != oldPlayerView) {
            if (videoView != null) {
                videoView.setPlayer(player);
            }
            if (oldPlayerView != null) {
                oldPlayerView.setPlayer(null);
            }
        }

        // The toggle is found inside the player view. A checked toggle means muted and gives
        // volume 0, unchecked gives 1, so the first volume matches the toggle's initial state.
        final CheckBox audioToggle = videoView.findViewById(R.id.audioToggle);
        float volume = audioToggle.isChecked() ? 0.0f : 1;
        player.setVolume(volume);
        // The toggle and close clicks go to dispatcher objects given this fragment and the codes 8
        // and 10, plus the toggle itself for the first.
        audioToggle.setOnClickListener(new MultiActionClickListener(this, 8, audioToggle));

        ImageView close = videoView.findViewById(com.instabug.all.R.id.close);
        close.setOnClickListener(new ClickDispatcher(this, 10));
    }

    public static final int DEFAULT_INDEX = 0;
}
