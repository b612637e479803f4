package animation;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * The easing curves the bottom-navigation animations share, as cubic Béziers.
 */
public final class AnimationCurves {

    /**
     * 0: fast out, slow in (movement between positions); 1: linear out, slow in (elements
     * appearing); 2: fast out, linear in (elements leaving); 3: symmetric ease in and out;
     * 4: sharp start with a long settle (text sliding into place).
     */
    public static final Interpolator[] interpolators = {
            PathInterpolatorCompat.create(0.4f, 0.0f, 0.2f, 1.0f),
            PathInterpolatorCompat.create(0.0f, 0.0f, 0.2f, 1.0f),
            PathInterpolatorCompat.create(0.4f, 0.0f, 1.0f, 1.0f),
            PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1.0f),
            PathInterpolatorCompat.create(0.25f, 0.0f, 0.0f, 1.0f),
    };

    private AnimationCurves() {
    }
}
