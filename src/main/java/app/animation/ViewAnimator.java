/*
 * Wraps the compat property animator of one view with chainable setters: each forwards its value
 * and returns this, so alpha(1f).setDuration(200).start() reads as one call.
 */
package app.animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * A property animator for one view; settings apply to the next start().
 */
public final class ViewAnimator {

    public final ViewPropertyAnimatorCompat animator;

    public ViewAnimator(View view) {
        this.animator = ViewCompat.animate(view);
    }

    public final ViewAnimator alpha(float value) {
        this.animator.alpha(value);
        return this;
    }

    /**
     * Duration and delay are taken in milliseconds and widened to long for the compat animator.
     */
    public final ViewAnimator setDuration(int millis) {
        this.animator.setDuration(millis);
        return this;
    }

    public final ViewAnimator setStartDelay(int millis) {
        this.animator.setStartDelay(millis);
        return this;
    }

    /**
     * Only the view-free listener base is accepted; its final view callbacks forward to its
     * no-argument start, end and cancel.
     */
    public final ViewAnimator setListener(AnimationListenerBase listener) {
        this.animator.setListener(listener);
        return this;
    }

    public final void start() {
        this.animator.start();
    }
}
