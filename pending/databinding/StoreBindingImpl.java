package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout store_binding_impl.
 */
public final class StoreBindingImpl extends StoreBinding implements ViewBinding {

    public StoreBindingImpl(View p0, View p1, View p2) {
        super(p0, p1, p2);
    }

}
