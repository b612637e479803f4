/*
 * Listens to the gated modal that DiscountModalRequest shows and finishes the save toggle it
 * started. When the modal's post is loaded, it sends saveDiscountCompact with the original item
 * and like value, and FeedItemCallback handles the reply. Closing the modal instead calls
 * updateDiscountInteractive with the opposite value, the same path as a failed modal fetch.
 */
package com.torlarel.app.activity;

import com.torlarel.app.feed.model.PostModalResponse;
import com.torlarel.app.fragment.PostModalListener;

import app.api.ServiceFactory;

public final class ModalCallback implements PostModalListener {
    public final DiscountModalRequest request;

    public ModalCallback(DiscountModalRequest discountModalRequest) {
        this.request = discountModalRequest;
    }

    @Override
    public final void onClose() {
        DiscountModalRequest discountModalRequest = this.request;
        NavigationBaseActivity navigationBaseActivity = discountModalRequest.parent.activity;
        boolean z = !discountModalRequest.isLike;
        NavigationBaseActivity.updateDiscountInteractive(navigationBaseActivity, discountModalRequest.item, z);
    }

    /** The dismiss button takes the modal off the screen, as Back does; its close then undoes the toggle. */
    @Override
    public final void onDismiss() {
        this.request.parent.activity.getNavigator().navigateBack();
    }

    @Override
    public final void onPostModalLoaded(PostModalResponse postModalResponse) {
        DiscountModalRequest discountModalRequest = this.request;
        NavigationBaseActivity navigationBaseActivity = discountModalRequest.parent.activity;
        navigationBaseActivity.apiService.getClass();
        // The item id and like value come from the request that opened the modal, so the saved
        // state matches what the user asked for.
        ServiceFactory.getInstance().saveDiscountCompact(discountModalRequest.item.id, discountModalRequest.isLike).enqueue(new FeedItemCallback(navigationBaseActivity, discountModalRequest.item, discountModalRequest.isLike));
    }
}
