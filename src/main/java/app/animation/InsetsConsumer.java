package app.animation;

import androidx.core.view.WindowInsetsCompat;

/**
 * Tells whether a set of insets has been used up by a view.
 */
public final class InsetsConsumer {

    public final WindowInsetsCompat compat;

    public InsetsConsumer(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public final boolean isConsumed() {
        return this.compat.isConsumed();
    }
}
