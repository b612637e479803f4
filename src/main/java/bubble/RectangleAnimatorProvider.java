package bubble;

import android.animation.AnimatorSet;

import com.torlarel.bubbleactivebottomnavigation.view.RectangleView;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, the animator set a RectangleView plays when its item is selected (mode 1:
 * show and select together) or deselected (mode 0: hide and reselect together).
 */
public final class RectangleAnimatorProvider implements Function0<AnimatorSet> {
    public final RectangleView view;
    public final int mode;

    public RectangleAnimatorProvider(RectangleView view, int mode) {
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
