package app.animation;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * A view-animation listener whose callbacks don't need the view; subclasses override the ones
 * they care about.
 */
public abstract class AnimationListenerBase implements ViewPropertyAnimatorListener {

    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }

    public void onAnimationCancel() {
    }

    @Override
    public final void onAnimationStart(View view) {
        onAnimationStart();
    }

    @Override
    public final void onAnimationEnd(View view) {
        onAnimationEnd();
    }

    @Override
    public final void onAnimationCancel(View view) {
        onAnimationCancel();
    }
}
