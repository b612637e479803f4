package app.discount.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the feed's error flag. Any answer ends a pull-to-refresh; true (the page or its
 * header could not be loaded) also offers the "We hit a snag" dialog with its retry, as the reload
 * callback does.
 */
public final class ErrorHandler extends Lambda implements Function1 {
    public final DiscountListFragment fragment;

    public ErrorHandler(DiscountListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        boolean failed = Boolean.TRUE.equals(value);
        this.fragment.isRefreshing = false;
        if (this.fragment.binding != null) {
            ((SwipeRefreshLayout) this.fragment.binding.swipeRefreshLayout).setRefreshing(false);
        }
        if (failed) {
            new StoreScreenCallback(this.fragment, 2).handleValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
