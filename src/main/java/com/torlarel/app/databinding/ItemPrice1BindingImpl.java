package com.torlarel.app.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.GoodtoGo.finder.BR;
import com.GoodtoGo.finder.R;
import com.torlarel.app.feed.model.Prices;

import binding.PriceOneBinding;

/**
 * The data binding that item_price_1 inflates to. Setting the Prices shows their title in their
 * text colour on their background colour; the holder adds the position images.
 */
public class ItemPrice1BindingImpl extends PriceOneBinding {
    /** The bound Prices (same as mPrices). */
    public Prices prices;
    /** Bit 0: prices changed; bit 1: everything must be rebound. */
    public long dirtyFlags = -1;

    public ItemPrice1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (LinearLayout) root.findViewById(R.id.positionsLayout),
                (TextView) root.findViewById(R.id.title));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.prices) {
            setPrices((Prices) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPrices(Prices prices) {
        this.prices = prices;
        this.mPrices = prices;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.prices);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 3L) == 0 || prices == null) {
            return;
        }
        if (title != null) {
            title.setText(prices.getTitle());
            title.setTextColor(Color.parseColor(prices.getTextColor()));
        }
        getRoot().setBackgroundColor(Color.parseColor(prices.getBackgroundColor()));
    }
}
