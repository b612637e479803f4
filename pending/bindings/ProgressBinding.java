package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class ProgressBinding implements ViewBinding {
    public final View root;

    public ProgressBinding(View p0) {
        this.root = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
