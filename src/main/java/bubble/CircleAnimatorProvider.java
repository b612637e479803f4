package bubble;

import android.animation.AnimatorSet;

import com.torlarel.bubbleactivebottomnavigation.view.CircleView;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, the animator set a CircleView plays when its item is selected (mode 1:
 * show and select together) or deselected (mode 0: hide and reselect together).
 */
public final class CircleAnimatorProvider implements Function0<AnimatorSet> {
    public final CircleView view;
    public final int mode;

    public CircleAnimatorProvider(CircleView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public AnimatorSet invoke() {
        AnimatorSet set = new AnimatorSet();
        if (mode == 1) {
            set.playTogether(view.showAnimator, view.selectAnimator);
        } else {
            set.playTogether(view.hideAnimator, view.reselectAnimator);
        }
        return set;
    }
}
