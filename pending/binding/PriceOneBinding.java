package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout price_one.
 */
public final class PriceOneBinding implements ViewBinding {
    public final View root;

    public PriceOneBinding(View p0) {
        this.root = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
