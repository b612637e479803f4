package com.torlarel.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlarel.app.feed.model.Prices;

/**
 * Data binding for layout item_price_2: a price box with two price types: each type's positions' images in its own row. The variable is the feed item's Prices.
 */
public abstract class ItemPrice2Binding extends ViewDataBinding {
    public final LinearLayout firstPositionsLayout;
    public final LinearLayout secondPositionsLayout;
    public final TextView title;

    @Bindable
    protected Prices mPrices;

    protected ItemPrice2Binding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstPositionsLayout, LinearLayout secondPositionsLayout, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.firstPositionsLayout = firstPositionsLayout;
        this.secondPositionsLayout = secondPositionsLayout;
        this.title = title;
    }

    public abstract void setPrices(Prices prices);

    public Prices getPrices() {
        return mPrices;
    }
}
