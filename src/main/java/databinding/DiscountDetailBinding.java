package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public class DiscountDetailBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final View bottomSheet;

    public DiscountDetailBinding(View p0, View p1, View p2) {
        this.root = p0;
        this.container = p1;
        this.bottomSheet = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
