/*
 * Animation callbacks for the snackbar owned by a SnackbarManager. When the animation starts, the
 * layout's a view fades from alpha 1 to 0 over 180 ms with no delay, and so does its b view if it
 * is visible. When the animation ends, the manager's onAnimationFinished runs.
 */
package featurerequest.ui;

import android.view.View;

import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

import app.animation.AnimationListenerAdapter;
import app.animation.ViewAnimator;
import app.animation.ViewTagsHolder;

public final class SnackbarAnimationListener extends AnimationListenerAdapter {
    public final SnackbarManager host;

    public SnackbarAnimationListener(SnackbarManager manager, int i) {
        this.host = manager;
    }

    @Override
    public final void onAnimationEnd() {
        this.host.onAnimationFinished();
    }

    @Override
    public final void onAnimationStart() {
        SnackbarLayout snackbarLayout = this.host.snackbarLayout;
        View view = snackbarLayout.a;
        if (view != null) {
            view.setAlpha(1.0f);
            ViewAnimator animator = ViewTagsHolder.animate(snackbarLayout.a);
            animator.alpha(0.0f);
            animator.setDuration(180);
            animator.setStartDelay(0);
            animator.start();
        }
        View view2 = snackbarLayout.b;
        // Visibility 0 is View.VISIBLE, so a b view that is INVISIBLE or GONE is not touched.
        if (view2 != null && view2.getVisibility() == 0) {
            snackbarLayout.b.setAlpha(1.0f);
            ViewAnimator animator2 = ViewTagsHolder.animate(snackbarLayout.b);
            animator2.alpha(0.0f);
            animator2.setDuration(180);
            animator2.setStartDelay(0);
            animator2.start();
        }
    }
}
