package fade;

import android.view.View;

/**
 * The view whose transparency a fade animation drives.
 */
public final class AlphaHolder {
    public final View view;

    public AlphaHolder(View view) {
        this.view = view;
    }
}
