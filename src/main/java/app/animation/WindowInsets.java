/*
 * Wraps WindowInsetsCompat with getters for the four system-window sides and equality by the
 * wrapped insets, so two wrappers of equal insets compare equal and hash alike.
 */
package app.animation;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets as the coordinator reads them: the system-window sides, with their consumer.
 */
public final class WindowInsets {

    public final WindowInsetsCompat compat;
    public final InsetsConsumer insets;

    public WindowInsets(WindowInsetsCompat compat) {
        this.compat = compat;
        // The consumer holds the same compat object, so its isConsumed reports on these insets.
        this.insets = new InsetsConsumer(compat);
    }

    public final int getLeft() {
        return this.compat.getSystemWindowInsetLeft();
    }

    public final int getTop() {
        return this.compat.getSystemWindowInsetTop();
    }

    public final int getRight() {
        return this.compat.getSystemWindowInsetRight();
    }

    public final int getBottom() {
        return this.compat.getSystemWindowInsetBottom();
    }

    @Override
    public final boolean equals(Object other) {
        // Only another WindowInsets can be equal; a ViewInsets or a bare WindowInsetsCompat over
        // the same insets is not.
        return other instanceof WindowInsets && this.compat.equals(((WindowInsets) other).compat);
    }

    @Override
    public final int hashCode() {
        // Hashing the wrapped insets keeps hashCode in line with equals.
        return this.compat.hashCode();
    }
}
