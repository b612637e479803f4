package snapshot;

import android.net.Uri;

/**
 * The app state saved with a crash or ANR report: the file (uri) it was written to.
 */
public final class StateSnapshot {
    public final Uri uri;

    public StateSnapshot(Uri uri) {
        this.uri = uri;
    }
}
