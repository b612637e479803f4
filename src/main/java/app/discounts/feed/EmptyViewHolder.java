/*
 * Holds the placeholder row for feed items with nothing to show. Binding only hides the row's card
 * and reads nothing from the item.
 */
package app.discounts.feed;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.discount.ui.BindableViewHolder;
import com.torlarel.app.listItem.EmptyItem;
import com.torlarel.app.model.DiscountsFeedResponse;

import databinding.ContentBinding;

public final class EmptyViewHolder extends BindableViewHolder {
    public final ContentBinding binding;

    public static final int viewType = 0;

    public EmptyViewHolder(ContentBinding binding) {
        super((EmptyItem) binding.root);
        this.binding = binding;
    }

    @Override
    public final void bind(Object obj) {
        // The cast still requires a FeedItem; an object of any other type throws
        // ClassCastException.
        DiscountsFeedResponse.FeedItem item = (DiscountsFeedResponse.FeedItem) obj;
        ((CardView) binding.card).setVisibility(View.GONE);
    }
}
