/*
 * Handles clicks on a store row, with the action fixed by which constructor built the listener.
 * Passing the details first gives kind 0, which opens the dialer on the store's phone number.
 * Passing the holder first gives kind 1, which reports the store to the holder's callback.
 */
package app.discounts.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torlarel.app.feed.model.StoreDetails;

import navigation.ActionCallback;

public final class StoreActionListener implements View.OnClickListener {
    public final int kind;
    public final StoreDetails storeDetails;
    public final StoreViewHolder holder;

    /**
     * Only the argument order selects the kind, so swapping the arguments at a call site changes
     * the action.
     */
    public StoreActionListener(StoreDetails storeDetails, StoreViewHolder holder) {
        this.kind = 0;
        this.storeDetails = storeDetails;
        this.holder = holder;
    }

    public StoreActionListener(StoreViewHolder holder, StoreDetails storeDetails) {
        this.kind = 1;
        this.holder = holder;
        this.storeDetails = storeDetails;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        StoreDetails storeDetails = this.storeDetails;
        StoreViewHolder storeViewHolder = this.holder;
        switch (i) {
            case 0:
                // Open the dialer with the store's phone number
                Intent intent = new Intent("android.intent.action.DIAL",
                        Uri.fromParts("tel", storeDetails.getStore().getLocationData().getRaw_phone(), null));
                Context context = storeViewHolder.binding.root.getContext();
                // ACTION_DIAL only fills the number into the dialer, so no call permission is
                // needed.
                androidx.core.content.ContextCompat.startActivity(context, intent, null);
                return;
            default:
                // The callback is read at click time; when it is null, the click does nothing.
                ActionCallback actionCallback = storeViewHolder.actionCallback;
                if (actionCallback != null) {
                    actionCallback.onStoreClicked(storeDetails);
                    return;
                }
                return;
        }
    }
}
