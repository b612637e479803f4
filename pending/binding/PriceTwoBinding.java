package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout price_two.
 */
public final class PriceTwoBinding implements ViewBinding {
    public final View root;

    public PriceTwoBinding(View p0) {
        this.root = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
