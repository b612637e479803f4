/*
 * Shows a TabContainer in a RecyclerView, one row per tab. Each row owns a TabItemAdapter built
 * from this adapter's dispatcher, callback, location tracker, service holder, flag and button.
 * onBindViewHolder submits the tab's feed items to that adapter. It also sets up a six-span grid
 * with a DiscountsSpanSizeLookup and exactly one DiscountsItemDecoration. Rows are inflated from
 * item_feed_tab_container, whose root is itself the RecyclerView that lists the items.
 */
package app.discount.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.dispatch.ActionDispatcher;
import app.location.LocationTracker;
import app.network.ServiceHolder;

import app.core.AppUtils;

import com.GoodtoGo.finder.R;
import com.torlarel.app.feed.model.TabContainer;
import com.torlarel.app.feed.model.TabData;
import com.torlarel.app.model.DiscountsFeedResponse;

import databinding.TabContainerBinding;

import java.util.List;

import navigation.ActionCallback;

public final class TabContainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TabContainer tabContainer;
    public final ActionDispatcher callbacks;
    public final ActionCallback offerCallback;
    public final LocationTracker locationManager;
    public final ServiceHolder rtService;
    /**
     * Set to false in the constructor and handed to every TabItemAdapter created for a row.
     */
    public final boolean isEnabled;
    public final Button button;

    /**
     * Only locationTracker and rtService are null-checked. getItemCount dereferences tabContainer
     * and its tab list, so those must be non-null too.
     */
    public TabContainerAdapter(TabContainer tabContainer, ActionDispatcher actionDispatcher, ActionCallback actionCallback, LocationTracker locationTracker, ServiceHolder rtService, Button button) {
        AppUtils.requireNonNullParameter(locationTracker, "locationManager");
        AppUtils.requireNonNullParameter(rtService, "rtService");
        this.tabContainer = tabContainer;
        this.callbacks = actionDispatcher;
        this.offerCallback = actionCallback;
        this.locationManager = locationTracker;
        this.rtService = rtService;
        this.isEnabled = false;
        this.button = button;
    }

    @Override
    public final int getItemCount() {
        // The count follows the tab list at call time. The list is read, not copied, so changing
        // it needs a notify call before rows update.
        return this.tabContainer.getTabs().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder v_2_holder, int n) {
        TabContainerViewHolder tabContainerViewHolder = (TabContainerViewHolder) v_2_holder;
        // Position n indexes the tab list directly. It stays in range because RecyclerView binds
        // only positions below getItemCount.
        TabData tabData = (TabData) this.tabContainer.getTabs().get(n);
        AppUtils.requireNonNullParameter(tabData, "tabData");
        List<DiscountsFeedResponse.FeedItem> items = tabData.getItems();
        // The tab's items go to the row's own adapter, so a recycled row shows the new tab's
        // items.
        tabContainerViewHolder.tabAdapter.submitList((List) items);
        ((RecyclerView) tabContainerViewHolder.binding.root).setClipToOutline(true);
        android.content.Context gridContext = tabContainerViewHolder.itemView.getContext();
        // A fresh six-span manager is made on each bind. The lookup decides how many of the six
        // spans each item takes; for example, a span size of 3 fits two items across.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(gridContext, 6);
        gridLayoutManager.setSpanSizeLookup(new DiscountsSpanSizeLookup(tabContainerViewHolder));
        TabContainerBinding tabContainerBinding = tabContainerViewHolder.binding;
        RecyclerView recyclerView = tabContainerBinding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(tabContainerViewHolder.tabAdapter);
        // Walks backwards so removing index i does not shift indexes still to be visited. Without
        // this loop, every rebind of a recycled row would stack another DiscountsItemDecoration
        // and add its offsets again.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof DiscountsItemDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        // The new decoration is tied to this bind's layout manager and holder, which is why any
        // older one is removed first.
        recyclerView.addItemDecoration(new DiscountsItemDecoration(gridLayoutManager, tabContainerViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int n) {
        AppUtils.requireNonNullParameter(recyclerView, "parent");
        // attachToRoot is false, so RecyclerView itself adds the inflated row to the list.
        View layoutView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_feed_tab_container, recyclerView, false);
        if (layoutView == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root is passed as both the binding's root and its recyclerView, so both
        // fields name one view. A root of any other type fails this cast with ClassCastException.
        TabContainerBinding itemFeedTabContainerBinding = new TabContainerBinding((RecyclerView) layoutView, (RecyclerView) layoutView, 1);
        return new TabContainerViewHolder(this, itemFeedTabContainerBinding);
    }
}
