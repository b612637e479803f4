/*
 * Binds an options box item. It can pad the root by 16dp, gives it a white button background, and
 * shows a new OptionsAdapter over the element in a non-scrolling vertical list with one divider
 * decoration. Option actions reach the ActionCallback passed to the adapter.
 */
package app.discounts.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DividerDecoration;
import app.discount.ui.BindableViewHolder;
import app.discount.ui.OptionsAdapter;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.DiscountsFeedResponse.FeedItem;
import com.torlarel.app.model.Element;

import navigation.ActionCallback;
import androidx.core.content.ContextCompat;
import databinding.TabContainerBinding;

public final class OptionBoxViewHolder extends BindableViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TabContainerBinding binding;
    public final boolean isPadded;
    public final ActionCallback listener;

    public OptionBoxViewHolder(
            TabContainerBinding tabContainerBinding,
            ActionCallback actionCallback,
            boolean z)
    {
        super(tabContainerBinding.root);
        this.binding = tabContainerBinding;
        this.listener = actionCallback;
        this.isPadded = z;
    }

    @Override
    public final void bind(Object obj) {
        FeedItem feedItem = (FeedItem) obj;
        boolean z = isPadded;
        View view = this.itemView;
        TabContainerBinding tabContainerBinding = this.binding;
        // The padding is set only when isPadded is true and is never reset. This holds because
        // isPadded is final for the holder's whole life.
        if (z) {
            View rootView = tabContainerBinding.root;
            int dimension = (int) view.getContext().getResources().getDimension(R.dimen.padding_16dp);
            rootView.setPadding(dimension, dimension, dimension, dimension);
        }
        tabContainerBinding.root.setBackgroundResource(R.drawable.button_item_background_white);
        Element element = feedItem.element;
        OptionsAdapter optionsAdapter = new OptionsAdapter(element, this.listener);
        Context context2 = view.getContext();
        Drawable loadDrawable = ContextCompat.getDrawable(context2, R.drawable.divider2);
        DividerDecoration dividerDecoration = new DividerDecoration(loadDrawable);
        RecyclerView recyclerView = tabContainerBinding.recyclerView;
        // Walks backward so that each removal does not shift indices still to be visited. With
        // decorations [Divider, Other, Divider], index 2 is removed, index 1 is kept and index 0
        // is removed. This stops dividers from piling up on a recycled holder.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof DividerDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(dividerDecoration);
        tabContainerBinding.root
                .getContext();
        // The options sit inside the scrolling feed, so their own list does not scroll.
        androidx.recyclerview.widget.LinearLayoutManager optionBoxViewHolder$bind$linearLayoutManager$1 =
                new androidx.recyclerview.widget.LinearLayoutManager(tabContainerBinding.root.getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // A change duration of zero makes item updates redraw at once instead of cross-fading.
            itemAnimator.setChangeDuration(0L);
        }
        // Each bind installs a new layout manager and a new adapter, replacing those from the
        // previous bind.
        recyclerView.setLayoutManager(optionBoxViewHolder$bind$linearLayoutManager$1);
        recyclerView.setAdapter(optionsAdapter);
    }
}
