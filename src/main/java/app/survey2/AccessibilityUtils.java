package app.survey2;

import android.view.View;

/**
 * Accessibility helpers of the survey screens. Callers check for API 22 first.
 */
public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    /**
     * Makes screen readers reach the view after the view with the given id (e.g. the screen's root),
     * so a close button is read last.
     */
    public static void setTraversalAfterIndex(int afterViewId, View view) {
        view.setAccessibilityTraversalAfter(afterViewId);
    }
}
