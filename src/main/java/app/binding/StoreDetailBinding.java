package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class StoreDetailBinding implements ViewBinding {
    public final View root;
    public final View content;
    /** The screen's floating action button; null where the layout has none. */
    public final View fab;

    public StoreDetailBinding(View p0, View p1) {
        this(p0, p1, null);
    }

    public StoreDetailBinding(View p0, View p1, View fab) {
        this.root = p0;
        this.content = p1;
        this.fab = fab;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
