package app.source;

import android.net.Uri;

import java.util.Map;

/**
 * What a media load asked for and got: the URI, the response headers, the time taken and the
 * bytes loaded so far.
 */
public final class Config {
    public final Uri uri;
    public final Map<String, java.util.List<String>> responseHeaders;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public Config(Uri uri, Map<String, java.util.List<String>> responseHeaders, long loadDurationMs, long bytesLoaded) {
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
