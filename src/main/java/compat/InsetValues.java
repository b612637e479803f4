/*
 * Each side getter asks the wrapped insets for the system-bar type again on every call, so it
 * returns pixel values with no caching of its own.
 */
package compat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Adapter: the system-bar insets of a window over androidx.core's WindowInsetsCompat.
 */
public final class InsetValues {
    public final WindowInsetsCompat insets;

    public InsetValues(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /**
     * WindowInsetsCompat.Type.systemBars() covers the status, navigation and caption bars
     * together.
     */
    private Insets bars() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars());
    }

    public int getLeft() {
        return bars().left;
    }

    public int getTop() {
        return bars().top;
    }

    public int getRight() {
        return bars().right;
    }

    public int getBottom() {
        return bars().bottom;
    }
}
