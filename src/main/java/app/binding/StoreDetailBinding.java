package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class StoreDetailBinding implements ViewBinding {
    public final View root;
    public final View content;

    public StoreDetailBinding(View p0, View p1) {
        this.root = p0;
        this.content = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
