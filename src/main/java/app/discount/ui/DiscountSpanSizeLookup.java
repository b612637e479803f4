/*
 * Tells the grid how many of its six spans each feed item takes, from the columns string of the
 * row at that adapter position; an item without a row takes the whole width. It reads the same
 * mAdapter list as DiscountItemDecoration.
 */
package app.discount.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import app.core.AppUtils;

import com.torlarel.app.model.DiscountsFeedResponse;

public final class DiscountSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DiscountListFragment fragment;

    public DiscountSpanSizeLookup(DiscountListFragment discountListFragment) {
        this.fragment = discountListFragment;
    }

    @Override
    public final int getSpanSize(int position) {
        ListAdapter listAdapter = this.fragment.mAdapter;
        if (listAdapter == null) {
            AppUtils.throwUninitialized("mAdapter");
            throw null;
        }
        DiscountsFeedResponse.Row row = ((DiscountsFeedResponse.FeedItem) listAdapter.getCurrentList().get(position)).row;
        // The grid has six spans; a row with N columns gives each item 6 / N of them.
        int spanSize = 6;
        if (row != null) {
            String columns = row.columns;
            // A row with null columns throws here.
            AppUtils.requireNonNullConcat(columns, "item.row.columns");
            // Integer division: "3" gives 2 and "4" gives 1; "0" throws ArithmeticException and
            // non-numeric text throws NumberFormatException.
            spanSize = 6 / Integer.parseInt(columns);
        }
        return spanSize;
    }
}
