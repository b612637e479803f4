package compat;

import android.view.View;

/**
 * Small view helpers kept apart so callers need no API checks of their own.
 */
public final class HandlerHolder {

    private HandlerHolder() {
    }

    /**
     * Sets how the view is seen by accessibility services (one of the
     * View.IMPORTANT_FOR_ACCESSIBILITY_* modes).
     */
    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
