package app.ui.util;

import android.net.Uri;

/**
 * The outcome of saving something to a file (a screenshot, an icon): its Uri, or what went wrong.
 */
public interface UriCallback {

    void onUri(Uri uri);

    void onError(Throwable error);
}
