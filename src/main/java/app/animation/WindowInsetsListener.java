package app.animation;

import android.view.View;

/**
 * Receives the window insets a view is given and returns what it leaves for its children.
 */
public interface WindowInsetsListener {

    WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets);
}
