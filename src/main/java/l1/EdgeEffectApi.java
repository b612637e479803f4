package l1;

import android.widget.EdgeEffect;

/**
 * Overscroll pull for platforms before API 31, where the pull distance is not reported.
 */
public final class EdgeEffectApi {
    private EdgeEffectApi() {
    }

    /** Pulls the edge by deltaDistance at the given displacement along the edge. */
    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
