package util;

import android.view.View;

import policy.ScreenshotPolicy;

/**
 * What the step tracking may read from views.
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * True when nothing of the view may be captured (its icon drawn into a step): the view is
     * marked private, or it hides its content from accessibility.
     */
    public static boolean isRestricted(View view) {
        if (view == null) {
            return true;
        }
        if (ScreenshotPolicy.PRIVATE_VIEW_TAG.equals(view.getTag())) {
            return true;
        }
        return view.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
    }
}
