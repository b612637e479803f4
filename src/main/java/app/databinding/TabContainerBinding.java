package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class TabContainerBinding implements ViewBinding {
    public final View root;
    public final RecyclerView collectionContainer;

    public TabContainerBinding(View p0, RecyclerView p1) {
        this.root = p0;
        this.collectionContainer = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
