package app.media;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

/**
 * New builders of the platform's media-metrics events (API 31), kept apart so that the classes
 * are only touched where the platform has them.
 */
public final class MetricsBuilders {

    private MetricsBuilders() {
    }

    public static PlaybackErrorEvent.Builder errorEvent() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder networkEvent() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackStateEvent.Builder stateEvent() {
        return new PlaybackStateEvent.Builder();
    }
}
