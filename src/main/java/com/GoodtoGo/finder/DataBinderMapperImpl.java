/*
 * Serves the data-binding runtime for three layouts. getLayoutId turns a root view's layout tag
 * into a layout id, and getDataBinder builds the binding class for that id. convertBrIdToString
 * names binding variables by their BR id.
 */
package com.GoodtoGo.finder;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlarel.app.databinding.ItemPrice1BindingImpl;
import com.torlarel.app.databinding.ItemPrice2BindingImpl;

import databinding.StoreBindingImpl;

/**
 * Maps the app's data-bound layouts to their binding classes (what the data-binding compiler
 * generates for the app module).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each of the three layout ids maps to one binding class; any other id falls through to
        // null.
        if (layoutId == R.layout.item_store_detail) {
            return new StoreBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_price_1) {
            return new ItemPrice1BindingImpl(component, view);
        }
        if (layoutId == R.layout.item_price_2) {
            return new ItemPrice2BindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the data-bound layouts is a merge layout.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view is bound, and any views past index 0 are ignored.
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Tags have the form layout/<name>_0, so layout/item_price_1_0 gives
        // R.layout.item_price_1, while null or any other tag gives 0.
        switch (tag) {
            case "layout/item_store_detail_0":
                return R.layout.item_store_detail;
            case "layout/item_price_1_0":
                return R.layout.item_price_1;
            case "layout/item_price_2_0":
                return R.layout.item_price_2;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not in the table, such as any value above 2.
        return BrNames.NAMES.get(localId);
    }

    /**
     * As a nested holder, the name table is filled on the first call to convertBrIdToString rather
     * than when the mapper class loads.
     */
    private static final class BrNames {
        static final SparseArray<String> NAMES = new SparseArray<>(3);

        static {
            NAMES.put(BR._all, "_all");
            NAMES.put(BR.prices, "prices");
            NAMES.put(BR.storeDetails, "storeDetails");
        }
    }
}
