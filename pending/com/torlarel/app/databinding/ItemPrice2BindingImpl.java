package com.torlarel.app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_price2_binding_impl.
 */
public final class ItemPrice2BindingImpl implements ViewBinding {
    public final View root;

    public ItemPrice2BindingImpl(View p0) {
        this.root = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
