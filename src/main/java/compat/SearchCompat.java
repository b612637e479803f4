package compat;

import android.view.SearchEvent;
import android.view.Window;

import androidx.annotation.RequiresApi;

/**
 * Forwards a search request with its SearchEvent, a call that exists from API 23 on.
 */
@RequiresApi(23)
public final class SearchCompat {

    private SearchCompat() {
    }

    /** Hands the search event to the callback and returns whether it handled it. */
    public static boolean dispatchSearchEvent(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }
}
