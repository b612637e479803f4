package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout store_detail.
 */
public final class StoreDetailBinding implements ViewBinding {
    public final View root;

    public StoreDetailBinding(View p0) {
        this.root = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
