package app.animation;

import androidx.core.view.WindowInsetsCompat;

/**
 * Adapter: window insets over core's WindowInsetsCompat (compat); equal when their insets are.
 */
public final class z1_2 {
    public final WindowInsetsCompat compat;

    public z1_2(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public int getSystemWindowInsetTop() {
        return compat.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z1_2 && compat.equals(((z1_2) other).compat);
    }

    @Override
    public int hashCode() {
        return compat.hashCode();
    }
}
