package app.animation;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewUtils {

    private ViewUtils() {
    }

    /** True once the view has been through at least one layout since it was attached. */
    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
