/*
 * Wraps a DiscountCompactItem view and forwards each bind to it, passing the feed item, this
 * holder's callback and true.
 */
package app.discounts.feed;

import app.databinding.ButtonItemBinding;
import app.discount.ui.BindableViewHolder;
import navigation.ActionCallback;

import com.torlarel.app.listItem.DiscountCompactItem;
import com.torlarel.app.model.DiscountsFeedResponse;

public final class DiscountCompactViewHolder extends BindableViewHolder {

    public static final int DEFAULT_INDEX = 0;
    public final ButtonItemBinding binding;
    public final ActionCallback listener;

    public DiscountCompactViewHolder(ButtonItemBinding buttonItemBinding, ActionCallback actionCallback) {
        // The binding's root must be a DiscountCompactItem; any other view type fails this cast
        // with ClassCastException.
        super((DiscountCompactItem) buttonItemBinding.root);
        this.binding = buttonItemBinding;
        this.listener = actionCallback;
    }

    /**
     * The object must be a FeedItem; the item view does all the drawing.
     */
    @Override
    public final void bind(Object obj) {
        ((DiscountCompactItem) this.binding.discountItem).bind((DiscountsFeedResponse.FeedItem) obj, this.listener, true);
    }
}
