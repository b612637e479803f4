package viewtracking;

import android.view.View;

/**
 * Follows the view the user last touched; details is the step being described for it (an
 * app.reporting2.StepDetails).
 */
public final class ViewTracker {
    public Object details;

    public ViewTracker(Object details) {
        this.details = details;
    }

    /** True when the view has a non-blank content description to name it by. */
    public boolean hasDescription(View view) {
        CharSequence description = view != null ? view.getContentDescription() : null;
        return description != null && description.toString().trim().length() > 0;
    }
}
