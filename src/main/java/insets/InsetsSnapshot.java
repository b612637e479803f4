package insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Adapter: window insets over androidx.core's WindowInsetsCompat, read as the system bars' insets.
 */
public final class InsetsSnapshot {
    public final WindowInsetsCompat insets;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
    }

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

    /** The same insets with the system bars' insets replaced. */
    public InsetsSnapshot replaceInsets(int left, int top, int right, int bottom) {
        return new InsetsSnapshot(new WindowInsetsCompat.Builder(insets)
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(left, top, right, bottom))
                .build());
    }
}
