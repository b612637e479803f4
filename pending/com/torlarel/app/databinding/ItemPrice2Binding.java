package com.torlarel.app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_price2.
 */
public final class ItemPrice2Binding implements ViewBinding {
    public final View root;

    public ItemPrice2Binding(View p0) {
        this.root = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
