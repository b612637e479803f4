/*
 * First step of a two-call discount favorite change. It handles the reply to a save request and,
 * on success, asks for the loyalty user card, passing itself and the returned SaveCompactData to a
 * SaveCompactCallback. On a failed call or an unsuccessful reply, it reports the opposite of
 * favorite to the activity for the item.
 */
package com.torlarel.app.activity;

import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.SaveCompactData;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import app.api.ServiceFactory;

public final class FeedItemCallback implements Callback {

    @Override
    public final void onFailure(Call call, Throwable th) {
        boolean status = !favorite;
        NavigationBaseActivity.updateDiscountInteractive(activity, item, status);
    }

    @Override
    public final void onResponse(Call call, Response apiResponse) {
        if (apiResponse.isSuccessful()) {
            // Only a successful reply is read: its body is cast to BaseResponse2 and its data to
            // SaveCompactData.
            SaveCompactData data = (SaveCompactData) ((BaseResponse2) apiResponse.body()).getData();

            // The second callback keeps this one as its parent to reach the activity, the item and
            // the favorite flag.
            ServiceFactory.getInstance().getLoyaltyUserCardCall().enqueue(new SaveCompactCallback(this, data));
        } else {
            boolean status = !favorite;
            NavigationBaseActivity.updateDiscountInteractive(activity, item, status);
        }
    }

    public FeedItemCallback(NavigationBaseActivity navigationBaseActivity, DiscountsFeedResponse.FeedItem feedItem, boolean z) {
        this.activity = navigationBaseActivity;
        this.item = feedItem;
        this.favorite = z;
    }

    public final boolean favorite;
    public final DiscountsFeedResponse.FeedItem item;
    public final NavigationBaseActivity activity;
}
