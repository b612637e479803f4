package snackbar;

import android.view.ViewGroup;

import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

import anim.MotionSpec;
import app.animation.ViewAnimator;
import app.animation.ViewTagsHolder;
import app.dispatch.ViewAnimationListener;
import featurerequest.ui.SnackbarManager;
import featurerequest.ui.SnackbarManagerRef;

/**
 * A snackbar of the feature-request screens: layout (message and action) shown in parent through
 * the snackbar queue for durationMs. It slides in as MOTION_SPEC says, its message and action fade
 * in, and its timeout starts once it is in place.
 */
public final class FeatureSnackbar {
    public static final MotionSpec MOTION_SPEC = new MotionSpec(250, MotionSpec.FAST_OUT_SLOW_IN);

    public final ViewGroup parent;
    public final SnackbarLayout layout;
    public final int durationMs;
    public final SnackbarManagerRef managerCallback;

    public FeatureSnackbar(ViewGroup parent, CharSequence message, int durationMs) {
        this.parent = parent;
        this.layout = new SnackbarLayout(parent.getContext());
        this.layout.a.setText(message);
        this.durationMs = durationMs;
        this.managerCallback = new SnackbarManagerRef(SnackbarManager.getInstance());
    }

    public void show() {
        SnackbarManager.getInstance().show(managerCallback, layout, parent, durationMs);
        layout.post(() -> {
            layout.setTranslationY(layout.getHeight());
            ViewAnimator animator = ViewTagsHolder.animate(layout);
            animator.animator.translationY(0.0f).setInterpolator(MOTION_SPEC.interpolator);
            animator.setDuration((int) MOTION_SPEC.durationMs);
            animator.setListener(new ViewAnimationListener(this, 3));
            animator.start();
        });
    }
}
