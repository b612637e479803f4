package interpolator;

import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Eases a fade in and out at both ends, so a title's text does not pop in or out.
 */
public final class AlphaInterpolator extends AccelerateDecelerateInterpolator {
}
