package app.feed.dispatch;

import android.net.Uri;

/**
 * Told the Uri of a screenshot taken while the bug reporter waits for one, so it can attach it
 * and go on with the report.
 */
public interface ActivityLauncherArgs {

    void onExtraScreenshot(Uri uri);

    /** The same as onExtraScreenshot, under the name the media picker uses. */
    default void handleUri(Uri uri) {
        onExtraScreenshot(uri);
    }
}
