package app.media;

import android.media.metrics.PlaybackMetrics;

/**
 * Setters of the platform's playback metrics (API 31), kept apart like MetricsBuilders.
 */
public final class MetricsCompat {

    private MetricsCompat() {
    }

    /** Sets the DRM scheme of the session (PlaybackMetrics.DRM_TYPE_*). */
    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
