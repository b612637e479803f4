package insets;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Adapter: hands window insets on to a view over androidx.core's ViewCompat.
 */
public final class InsetsDispatcher {

    private InsetsDispatcher() {
    }

    /** Lets view (and its children) apply insets; returns what is left of them. */
    public static InsetsSnapshot dispatchApplyInsets(View view, InsetsSnapshot insets) {
        return new InsetsSnapshot(ViewCompat.dispatchApplyWindowInsets(view, insets.insets));
    }
}
