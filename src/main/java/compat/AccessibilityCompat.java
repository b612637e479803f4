package compat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.RequiresApi;

/**
 * Accessibility calls that exist only on newer platform levels; callers check the level first.
 */
public final class AccessibilityCompat {

    private AccessibilityCompat() {
    }

    /**
     * On API 28 and up, keeps a container that is hidden from accessibility from taking the
     * screen reader's focus as one unit, so its children are read one by one.
     */
    @RequiresApi(28)
    public static void applyForPie(View view) {
        view.setScreenReaderFocusable(false);
    }

    /** On API 24 and up, marks the node as important for accessibility. */
    @RequiresApi(24)
    public static void configure(AccessibilityNodeInfo info) {
        info.setImportantForAccessibility(true);
    }
}
