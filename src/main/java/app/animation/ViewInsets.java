package app.animation;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets as the pager reads them: the system-window sides, and whether they were consumed.
 */
public final class ViewInsets {

    public final WindowInsetsCompat compat;
    public final InsetsConsumer impl;

    public ViewInsets(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new InsetsConsumer(compat);
    }

    public final int left() {
        return this.compat.getSystemWindowInsetLeft();
    }

    public final int top() {
        return this.compat.getSystemWindowInsetTop();
    }

    public final int right() {
        return this.compat.getSystemWindowInsetRight();
    }

    public final int bottom() {
        return this.compat.getSystemWindowInsetBottom();
    }

    /** The same insets with the system-window sides replaced. */
    public final ViewInsets inset(int left, int top, int right, int bottom) {
        return new ViewInsets(this.compat.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
