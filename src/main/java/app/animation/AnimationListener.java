package app.animation;

import android.view.View;

/**
 * Applies the window insets a view is given and returns what it leaves for its children.
 */
public interface AnimationListener {

    ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
