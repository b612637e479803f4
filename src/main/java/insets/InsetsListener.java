package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Told about the window insets of a view, and returns the insets to use; as androidx.core's
 * OnApplyWindowInsetsListener it can be set on a view with ViewCompat.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, new InsetsSnapshot(insets)).insets;
    }
}
