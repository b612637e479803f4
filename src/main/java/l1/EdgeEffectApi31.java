package l1;

import android.widget.EdgeEffect;

/**
 * Overscroll calls that exist from API 31 on: the pull that reports what it consumed, and the
 * current stretch distance.
 */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    /** Pulls the edge and returns how much of deltaDistance the effect consumed. */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable t) {
            // Some builds lack the new call; fall back to the old pull, which consumes the whole delta.
            edgeEffect.onPull(deltaDistance, displacement);
            return deltaDistance;
        }
    }

    /** The current stretch distance of the effect, 0 when it is at rest. */
    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable t) {
            return 0.0f;
        }
    }
}
