package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs an action once an animation of a view has ended. kind tells what the view is: 2 is a list
 * row (a comment) that fades out before it goes; every kind runs endAction the same way. A
 * cancelled animation also ends, so the action still runs.
 */
public final class AnimatorEndAction extends AnimatorListenerAdapter {
    public final Object view;
    public final int kind;
    public final Runnable endAction;

    public AnimatorEndAction(Object view, int kind, Runnable endAction) {
        this.view = view;
        this.kind = kind;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Detached first, so a later animation of the same view does not run the action again.
        animation.removeListener(this);
        if (endAction != null) {
            endAction.run();
        }
    }
}
