package cache;

import android.webkit.WebStorage;

/**
 * What web pages keep between visits. A page opened with "nocache=true" in its URL starts from a
 * clean state (RTWebViewFragment.onResume): clear drops the stored web data of every page.
 */
public final class RequestCache {
    private RequestCache() {
    }

    /** Deletes the web storage (local storage, databases) of all origins. */
    public static synchronized void clear() {
        WebStorage.getInstance().deleteAllData();
    }
}
