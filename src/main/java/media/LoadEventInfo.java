package media;

import android.net.Uri;

/**
 * What one load of media data did: the uri it loaded, when it started (elapsed real time, ms),
 * how long it took and how many bytes it read.
 */
public final class LoadEventInfo {
    public final Uri uri;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LoadEventInfo(Uri uri, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.uri = uri;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
