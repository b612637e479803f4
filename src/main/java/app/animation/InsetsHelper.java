package app.animation;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsHelper {

    private InsetsHelper() {
    }

    /** Asks for the window insets to be dispatched to the view again. */
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
