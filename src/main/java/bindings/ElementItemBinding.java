package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public class ElementItemBinding implements ViewBinding {
    public final View root;
    public final View input;

    public ElementItemBinding(View p0, View p1) {
        this.root = p0;
        this.input = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
