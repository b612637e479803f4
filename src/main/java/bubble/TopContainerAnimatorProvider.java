package bubble;

import android.animation.AnimatorSet;

import com.torlarel.bubbleactivebottomnavigation.view.TopContainerView;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, the animator set a TopContainerView plays when its item is selected
 * (mode 1: it rises) or deselected (mode 0: it sinks back).
 */
public final class TopContainerAnimatorProvider implements Function0<AnimatorSet> {
    public final TopContainerView view;
    public final int mode;

    public TopContainerAnimatorProvider(TopContainerView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public AnimatorSet invoke() {
        AnimatorSet set = new AnimatorSet();
        set.play(mode == 1 ? view.showAnimator : view.hideAnimator);
        return set;
    }
}
