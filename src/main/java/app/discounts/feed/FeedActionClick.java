/*
 * A no-argument callback that, when invoked, sends the bound item's element action to the owning
 * ElementViewHolder's callbacks. If callbacks is null it does nothing. get() always returns Unit.
 */
package app.discounts.feed;

import app.callbacks.ValueSource;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import navigation.ActionCallback;

import com.torlarel.app.model.DiscountsFeedResponse;

public final class FeedActionClick extends Lambda implements ValueSource {
    public final ElementViewHolder owner;
    public final DiscountsFeedResponse.FeedItem item;

    public FeedActionClick(ElementViewHolder elementViewHolder, DiscountsFeedResponse.FeedItem feedItem) {
        // Arity 0: this callback takes no arguments.
        super(0);
        this.owner = elementViewHolder;
        this.item = feedItem;
    }

    @Override
    public final Object get() {
        // Read at click time, not at construction, so it uses whatever callbacks the holder has
        // when tapped.
        ActionCallback actionCallback = this.owner.callbacks;
        if (actionCallback != null) {
            actionCallback.onActionClick(this.item.element.getAction());
        }
        return Unit.INSTANCE;
    }
}
