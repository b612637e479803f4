package lo;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class ButtonItemBinding implements ViewBinding {
    public final View root;
    public final View container;

    public ButtonItemBinding(View p0, View p1) {
        this.root = p0;
        this.container = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
