package app.announcements;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Helpers of the SDK's form screens (announcements, feature requests).
 */
public final class AnnouncementRecorder {

    private AnnouncementRecorder() {
    }

    /** Hides the soft keyboard from the activity's focused view (or its window). */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        View view = focused != null ? focused : activity.getWindow().getDecorView();
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
