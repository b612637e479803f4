package y2;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.instabug.survey.ui.SurveyActivity;

/**
 * Follows an animation; the kind names what it drives. Kind 6 sets the height of a survey
 * activity's sheet (target the SurveyActivity) to each animated value.
 */
public final class v_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public v_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 6:
            default: {
                SurveyActivity activity = (SurveyActivity) target;
                ViewGroup.LayoutParams params = activity.q0.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                activity.q0.setLayoutParams(params);
            }
        }
    }
}
