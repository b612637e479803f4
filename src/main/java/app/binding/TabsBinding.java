package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class TabsBinding implements ViewBinding {
    public final View root;
    public final View subtitle;
    public final View tags;

    public TabsBinding(View p0, View p1, View p2) {
        this.root = p0;
        this.subtitle = p1;
        this.tags = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
