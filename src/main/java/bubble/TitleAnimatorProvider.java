package bubble;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;

import com.torlarel.bubbleactivebottomnavigation.view.TitleView;

import animation.AnimationCurves;
import app.camera.MediaUtils;
import interpolator.AlphaInterpolator;
import kotlin.jvm.functions.Function0;
import utils.AppInfoUtils;

/**
 * Builds, on first use, one of a TitleView's animator sets. mode 2 raises the title when its item
 * is selected and mode 3 fades its text in; mode 0 lowers it on deselect and mode 1 fades the
 * text out. The timings line up with the circle and bar of the same item.
 */
public final class TitleAnimatorProvider implements Function0<AnimatorSet> {
    public final TitleView view;
    public final int mode;

    public TitleAnimatorProvider(TitleView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public AnimatorSet invoke() {
        Context context = view.getContext();
        float scaled = MediaUtils.getScaledDimension(view, context);
        float raised = MediaUtils.getNavigationItemTranslationY(context);
        AnimatorSet set = new AnimatorSet();
        switch (mode) {
            case 2:
                set.playSequentially(
                        AppInfoUtils.createTranslationYAnimator(view, 0.0F, scaled, 287L, AnimationCurves.interpolators[0]),
                        AppInfoUtils.createTranslationYAnimator(view, scaled, raised, 123L, AnimationCurves.interpolators[4]));
                set.setStartDelay(451L);
                break;
            case 3:
                set.play(AppInfoUtils.createAlphaAnimator(view, 0.0F, 1.0F, new AlphaInterpolator()));
                set.setStartDelay(574L);
                break;
            case 0:
                set.playSequentially(
                        AppInfoUtils.createTranslationYAnimator(view, raised, scaled, 123L, AnimationCurves.interpolators[4]),
                        AppInfoUtils.createTranslationYAnimator(view, scaled, 0.0F, 451L, AnimationCurves.interpolators[0]));
                set.setStartDelay(164L);
                break;
            default:
                Animator fade = AppInfoUtils.createAlphaAnimator(view, 1.0F, 0.0F, new AlphaInterpolator());
                set.play(fade);
                set.setStartDelay(287L);
                break;
        }
        return set;
    }
}
