package app.session2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.capture.dispatch.ViewInspector;

/**
 * Screen helpers shared by the SDK's fragments: hiding the soft keyboard, the view inspection that
 * is running for the current activity (guarded by this class's lock), and the chats' last sync time.
 */
public final class ThreadScheduler {

    /** The view inspection started last, or null; read and replaced under ThreadScheduler.class. */
    public static ViewInspector activeInspector;

    /** When the chats were last synced, in epoch milliseconds; 0 before the first sync. */
    public static volatile long lastSyncTime;

    private ThreadScheduler() {
    }

    public static void updateLastSyncTime(long time) {
        lastSyncTime = time;
    }

    /** Hides the soft keyboard from the activity's focused view, or from its window. */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
