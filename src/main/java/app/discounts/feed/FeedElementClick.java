/*
 * A no-argument callback that, when invoked, passes the bound item's element to the owning
 * ElementViewHolder's callbacks through onElementClick. If callbacks is null it does nothing.
 * get() always returns Unit.
 */
package app.discounts.feed;

import app.callbacks.ValueSource;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import navigation.ActionCallback;

import com.torlarel.app.model.DiscountsFeedResponse;

public final class FeedElementClick extends Lambda implements ValueSource {
    public final ElementViewHolder owner;
    public final DiscountsFeedResponse.FeedItem item;

    public FeedElementClick(ElementViewHolder elementViewHolder, DiscountsFeedResponse.FeedItem feedItem) {
        super(0);
        this.owner = elementViewHolder;
        this.item = feedItem;
    }

    @Override
    public final Object get() {
        // Read when the click fires, so a callbacks value set after construction is still used.
        ActionCallback actionCallback = this.owner.callbacks;
        if (actionCallback != null) {
            actionCallback.onElementClick(this.item.element);
        }
        return Unit.INSTANCE;
    }
}
