package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout item_store_detail_map.
 */
public final class ItemStoreDetailMapBinding implements ViewBinding {
    public final View root;

    public ItemStoreDetailMapBinding(View p0) {
        this.root = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemStoreDetailMapBinding bind(View rootView) {
        int id;
        missingId: {
            return new ItemStoreDetailMapBinding(rootView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
