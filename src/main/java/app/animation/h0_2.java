package app.animation;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Adapter: view queries over core's ViewCompat; b tells whether the view fits the system windows
 * (takes the insets for itself).
 */
public final class h0_2 {

    private h0_2() {
    }

    public static boolean b(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
