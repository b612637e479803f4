package com.torlarel.app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_price1.
 */
public final class ItemPrice1Binding implements ViewBinding {
    public final View root;

    public ItemPrice1Binding(View p0) {
        this.root = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
