/*
 * Static reads of a view's elevation and transition name through ViewCompat, with no API-level
 * checks at the caller.
 */
package app.animation;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewElevationCompat {

    private ViewElevationCompat() {
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }

    public static String getTransitionName(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
