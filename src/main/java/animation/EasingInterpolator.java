package animation;

import android.animation.TimeInterpolator;

/**
 * An easing curve used as the fallback when a theme gives no motion easing attribute.
 */
public interface EasingInterpolator extends TimeInterpolator {
}
