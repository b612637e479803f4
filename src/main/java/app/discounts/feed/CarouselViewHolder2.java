/*
 * Binds a feed row that carries a nested list of components into an inner RecyclerView laid out on
 * a six-span grid. Each bind first strips the old item decorations. It then submits the row's
 * components to the holder's TabItemAdapter and installs a fresh GridLayoutManager. That manager's
 * FeedSpanSizeLookup and the added FeedItemDecoration both read back this holder's adapter list to
 * size and pad each cell. So the list submitted here is the one they index by position.
 */
package app.discounts.feed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.core.dispatch.ActionDispatcher;
import app.databinding.TabContainerBinding;
import app.dialogs.ItemDividerDecoration;
import app.discount.ui.BindableViewHolder;
import app.discount.ui.TabItemAdapter;
import app.location.LocationTracker;
import navigation.ActionCallback;
import app.network.ServiceHolder;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.DiscountsFeedResponse;

import java.util.List;

public final class CarouselViewHolder2 extends BindableViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final TabContainerBinding binding;
    /**
     * Public because FeedSpanSizeLookup and FeedItemDecoration read its current list by position.
     */
    public final TabItemAdapter adapter;

    public CarouselViewHolder2(TabContainerBinding tabContainerBinding, ActionCallback actionCallback, ActionDispatcher actionDispatcher, LocationTracker locationTracker, ServiceHolder serviceHolder, Button button) {
        super(tabContainerBinding.root);
        this.binding = tabContainerBinding;
        // Created once per holder and reused on every bind; only the submitted list changes
        // between binds.
        this.adapter = new TabItemAdapter(actionDispatcher, actionCallback, locationTracker, serviceHolder, true, null, button, 32);
    }

    /** For the feed adapter, which builds the carousel row as a CollectionBinding. */
    public CarouselViewHolder2(binding.CollectionBinding collectionBinding, ActionCallback actionCallback, ActionDispatcher actionDispatcher, LocationTracker locationTracker, ServiceHolder serviceHolder, Button button) {
        // Converts the collection binding and delegates, so both constructors end up with the same
        // fields.
        this(collectionBinding.toTabContainerBinding(), actionCallback, actionDispatcher, locationTracker, serviceHolder, button);
    }

    @Override
    public final void bind(Object obj) {
        DiscountsFeedResponse.FeedItem feedItem = (DiscountsFeedResponse.FeedItem) obj;
        TabContainerBinding tabContainerBinding = this.binding;
        tabContainerBinding.root.setBackgroundResource(R.drawable.button_item_background_white);
        RecyclerView recyclerView = tabContainerBinding.collectionContainer;
        // Remove all existing item decorations, last first.
        if (recyclerView.getItemDecorationCount() > 0) {
            // Walks from the highest index down so removing one decoration never shifts the ones
            // still to visit; with two decorations it removes index 1, then 0. Clearing is needed
            // because bind adds two decorations each time, and without it a recycled holder would
            // stack dividers and padding.
            for (int index = recyclerView.getItemDecorationCount() - 1; -1 < index; index = (-1) + index) {
                int itemDecorationCount = recyclerView.getItemDecorationCount();
                if (index < 0 || index >= itemDecorationCount) {
                    throw new IndexOutOfBoundsException(index + " is an invalid index for size " + itemDecorationCount);
                }
                int itemDecorationCount2 = recyclerView.getItemDecorationCount();
                if (index < 0 || index >= itemDecorationCount2) {
                    throw new IndexOutOfBoundsException(index + " is an invalid index for size " + itemDecorationCount2);
                }
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(index));
            }
        }
        List<DiscountsFeedResponse.FeedItem> components = feedItem.element.getComponents();
        ListAdapter adapter = this.adapter;
        // The components become the adapter's list, which the span lookup and decoration later
        // index with the same positions.
        adapter.submitList(components);
        View view = tabContainerBinding.root;
        // Clips children to the root's outline so inner cells don't draw past its background
        // shape.
        view.setClipToOutline(true);
        // Six spans let rows of 1, 2, 3 or 6 columns divide evenly; FeedSpanSizeLookup returns 6 /
        // columns per item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.itemView.getContext(), 6);
        gridLayoutManager.setSpanSizeLookup(new FeedSpanSizeLookup(this));
        Context context = view.getContext();
        // The divider is added before the layout manager is set, and FeedItemDecoration after it,
        // in that order on every bind.
        recyclerView.addItemDecoration(new ItemDividerDecoration(context, feedItem));
        recyclerView.setLayoutManager(gridLayoutManager);
        // Must receive the same GridLayoutManager that the RecyclerView uses, since it reads span
        // sizes and indexes from it.
        recyclerView.addItemDecoration(new FeedItemDecoration(gridLayoutManager, this));
        // The adapter is attached last, after the layout manager and decorations are in place.
        recyclerView.setAdapter(adapter);
    }
}
