package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public class ProgressBinding implements ViewBinding {
    public final View root;
    public final View dropdown;
    public final View zipCode;
    public final View storeNumber;

    public ProgressBinding(View p0, View p1, View p2, View p3) {
        this.root = p0;
        this.dropdown = p1;
        this.zipCode = p2;
        this.storeNumber = p3;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
