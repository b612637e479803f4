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
import androidx.fragment.app.a0_2;

import app.core.AppUtils;

import com.GoodtoGo.finder.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torlarel.app.fragment.MultiActionClickListener;

import app.game.ClickDispatcher;

import java.util.List;

import lo.LinkItemBinding;

import m6.c_2;

import r5.b_2;

import w6.y_2;

import z4.c2_2;
import z4.e2_2;
import z4.f2_2;
import z4.g2_2;
import z4.h2_2;
import z4.j1_2;
import z4.k0_2;
import z4.l1_2;
import z4.q_2;
import z4.r_2;
import z4.v_2;
import z4.y2_2;

/**
 * Preview that borrows a player from another view: g1 moves the player into this preview, and T0
 * hands it back, restores the starting volume and forces portrait.
 */
public final class VideoPreviewFragment extends a0_2 implements g2_2 {
    public final StyledPlayerView oldPlayerView;
    public final v_2 player;
    public final boolean startMuted;
    public LinkItemBinding binding;

    /**
     * Both the old view and the player are required; the mute flag only sets the volume restored
     * in T0.
     */
    public VideoPreviewFragment(StyledPlayerView playerView, v_2 exoPlayer, boolean isMuted) {
        super();
        AppUtils.requireNonNullParameter(playerView, "oldPlayerView");
        AppUtils.requireNonNullParameter(exoPlayer, "player");
        this.oldPlayerView = playerView;
        this.player = exoPlayer;
        this.startMuted = isMuted;
    }

    /**
     * Of the player callbacks only Q reacts; the rest stay empty.
     */
    @Override
    public void A() {

    }

    @Override
    public void B() {

    }

    @Override
    public void D(boolean flag) {

    }

    @Override
    public void F(a7.a0_2 parameters) {

    }

    @Override
    public void G(List list) {

    }

    @Override
    public void I(int value, boolean flag) {

    }

    @Override
    public void J(b_2 value) {

    }

    @Override
    public void K(int value, boolean flag) {

    }

    @Override
    public void L(float volume) {

    }

    @Override
    public void N() {

    }

    @Override
    public void Q(int state) {
        // State 2 shows the loader and 3 hides it; other states leave it as is. Needs binding,
        // which is set in S0.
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
    public void Z(boolean flag) {

    }

    @Override
    public void b0(int first, int second) {

    }

    @Override
    public void e0(j1_2 value, int reason) {

    }

    @Override
    public void f(int value) {

    }

    @Override
    public void g(q_2 value) {

    }

    @Override
    public void g0(r_2 value) {

    }

    @Override
    public void h(int value) {

    }

    @Override
    public void l(c2_2 value) {

    }

    @Override
    public void m0(r_2 value) {

    }

    @Override
    public void n(e2_2 value) {

    }

    @Override
    public void n0(y2_2 value) {

    }

    @Override
    public void p(int reason, h2_2 first, h2_2 second) {

    }

    @Override
    public void p0(f2_2 value) {

    }

    @Override
    public void q() {

    }

    @Override
    public void r0(int value, boolean flag) {

    }

    @Override
    public void s0(boolean flag) {

    }

    @Override
    public void t(c_2 value) {

    }

    @Override
    public void v(int value) {

    }

    @Override
    public void w(l1_2 value) {

    }

    @Override
    public void y(y_2 value) {

    }

    @Override
    public void z(boolean flag) {

    }

    @Override
    public View S0(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        AppUtils.requireNonNullParameter(inflater, "inflater");
        // Not attached here; the caller adds the returned root.
        final View view = inflater.inflate(R.layout.fragment_video_preview, container, false);
        final int mainLayoutId = R.id.loader;
        final CircularProgressIndicator mainLayout = (CircularProgressIndicator) app.ui.util.AppUtils.findChildView(view, mainLayoutId);
        // A missing child view throws with its resource name instead of building a partial
        // binding.
        if (mainLayout != null) {
            final int parentLayoutId = R.id.videoView;
            final StyledPlayerView parentLayout = (StyledPlayerView) app.ui.util.AppUtils.findChildView(view, parentLayoutId);
            if (parentLayout != null) {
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
    public void T0() {
        super.T0();
        Activity activity = x0();
        // Orientation changes only when x0 returns an activity.
        if (activity != null) {
            // Pairs with e1, which allows every sensor orientation while the preview is shown.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Muted starts at volume 0, otherwise 1.
        float volume = startMuted ? 0f : 1f;
        ((k0_2) player).c0(volume);
        // Hand the player back to the original view.
        StyledPlayerView videoView = (StyledPlayerView) binding.secondView;
        // When both views are the same, clearing the preview would also strip the player from the
        // old view, so nothing moves.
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
    public void e1() {
        super.e1();
        Activity activity = x0();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
    }

    @Override
    public void c1() {
        // c1 and f1 set the same player flag to true and false respectively.
        super.c1();
        ((k0_2) player).V(true);
    }

    @Override
    public void f1() {
        super.f1();
        ((k0_2) player).V(false);
    }


    @Override
    public void g1(
            final View view,
            final Bundle savedInstanceState
    ) {
        AppUtils.requireNonNullParameter(view, "view");
        // Move the player from the original view into this preview.
        StyledPlayerView videoView = (StyledPlayerView) binding.secondView;
        // Same guard as in T0: with one shared view, clearing it would leave no view showing the
        // player.
        if (videoView != oldPlayerView) {
            if (videoView != null) {
                videoView.setPlayer(player);
            }
            if (oldPlayerView != null) {
                oldPlayerView.setPlayer(null);
            }
        }

        // The toggle is looked up inside the player view; checked means muted.
        final CheckBox audioToggle = videoView.findViewById(R.id.audioToggle);
        // Checked gives volume 0, unchecked gives 1.
        float volume = audioToggle.isChecked() ? 0.0f : 1;
        ((k0_2) player).c0(volume);
        audioToggle.setOnClickListener(new MultiActionClickListener(this, 8, audioToggle));

        // The close button is looked up by an id from the Instabug library's resources, inside the
        // player view.
        ImageView close = videoView.findViewById(com.instabug.all.R.id.close);
        close.setOnClickListener(new ClickDispatcher(this, 10));
    }

    public static final int DEFAULT_INDEX = 0;
}
