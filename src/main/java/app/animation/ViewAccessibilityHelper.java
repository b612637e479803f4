/*
 * Static helper that sets how a view counts for accessibility services, passing mode straight to
 * ViewCompat.
 */
package app.animation;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewAccessibilityHelper {

    private ViewAccessibilityHelper() {
    }

    public static void setImportantForAccessibility(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }
}
