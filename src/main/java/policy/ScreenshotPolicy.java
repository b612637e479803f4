package policy;

import android.view.View;

/**
 * Decides whether a view may appear in a screenshot the SDK takes. The base policy hides the
 * views marked as private (tagged with the private-view marker) and shows everything else.
 */
public class ScreenshotPolicy {

    /** The tag that marks a view as private. */
    public static final String PRIVATE_VIEW_TAG = "instabug_private_view";

    /** True when view may be drawn as it is in a screenshot. */
    public boolean canCapture(View view) {
        return view != null && !PRIVATE_VIEW_TAG.equals(view.getTag());
    }
}
