package anim;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * How an element moves: the length of its animation in milliseconds and its easing curve.
 */
public final class MotionSpec {
    /** Fast-out, slow-in easing of the material motion guidelines. */
    public static final Interpolator FAST_OUT_SLOW_IN = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    public final long durationMs;
    public final Interpolator interpolator;

    public MotionSpec(long durationMs, Interpolator interpolator) {
        this.durationMs = durationMs;
        this.interpolator = interpolator;
    }
}
