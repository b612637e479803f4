package app.animation;

import android.view.View;

/**
 * Applies window insets to a view (its padding, for instance) and returns the insets left over.
 */
public interface FormFragment {

    ViewInsets applyInsets(View view, ViewInsets insets);
}
