package utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Builds the property animators of the bottom-navigation views.
 */
public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    /** Scales view on both axes from one factor to another. */
    public static Animator createScaleAnimator(View view, float from, float to, long duration, TimeInterpolator interpolator) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to));
        set.setDuration(duration);
        set.setInterpolator(interpolator);
        return set;
    }

    /** Scales view vertically only. */
    public static Animator createScaleYAnimator(View view, float from, float to, long duration, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    /** Moves view vertically between two translations, in pixels. */
    public static Animator createTranslationYAnimator(View view, float from, float to, long duration, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    /** Fades view between two alphas over the animator's default duration. */
    public static Animator createAlphaAnimator(View view, float from, float to, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, from, to);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
