package com.torlarel.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlarel.app.feed.model.Prices;

/**
 * Data binding for layout item_price_1: a price box with one price type: its positions' images in one row. The variable is the feed item's Prices.
 */
public abstract class ItemPrice1Binding extends ViewDataBinding {
    public final LinearLayout positionsLayout;
    public final TextView title;

    @Bindable
    protected Prices mPrices;

    protected ItemPrice1Binding(Object bindingComponent, View root, int localFieldCount, LinearLayout positionsLayout, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.positionsLayout = positionsLayout;
        this.title = title;
    }

    public abstract void setPrices(Prices prices);

    public Prices getPrices() {
        return mPrices;
    }
}
