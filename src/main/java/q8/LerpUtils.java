package q8;

import com.google.android.material.animation.AnimationUtils;

/**
 * Adapter: linear interpolation over material's {@link AnimationUtils#lerp(int, int, float)};
 * fraction 0 gives start, 1 gives end.
 */
public final class LerpUtils {

    private LerpUtils() {
    }

    public static int lerp(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
