/*
 * Handles the reply to fetching the gated modal that must be shown before a discount is saved or
 * unsaved. On success it logs a "Modal View" event keyed by the modal id and shows the modal full
 * screen. It hands the modal a ModalCallback, which later sends or undoes the toggle. On any
 * failure it calls updateDiscountInteractive with the opposite of the requested like value.
 */
package com.torlarel.app.activity;

import app.dialogs.TransitionType;
import com.torlarel.app.dialog.ModalData;
import com.torlarel.app.fragment.ModalFragment;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.DiscountsFeedResponse;

import java.util.HashMap;

import analytics.Analytics;
import callbacks.KindedCallback;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class DiscountModalRequest implements Callback {
    public final boolean isLike;
    public final DiscountsFeedResponse.FeedItem item;
    public final NavigationRouter parent;

    public DiscountModalRequest(NavigationRouter navigationRouter, DiscountsFeedResponse.FeedItem feedItem, boolean z) {
        this.parent = navigationRouter;
        this.item = feedItem;
        this.isLike = z;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        NavigationBaseActivity navigationBaseActivity = this.parent.activity;
        boolean z = !this.isLike;
        NavigationBaseActivity.updateDiscountInteractive(navigationBaseActivity, this.item, z);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Non-2xx responses reuse the failure path with a null Throwable, which onFailure never
        // reads.
        if (!response.isSuccessful()) {
            onFailure(call, null);
            return;
        }
        NavigationRouter navigationRouter = this.parent;
        HashMap hashMap = new HashMap();
        hashMap.put("modal_id", this.item.discountData.settings.requiredGatedModal);
        Analytics.logEvent("Modal View", hashMap);
        // The response body must be a BaseResponse2 whose data is the ModalData to render.
        ModalFragment modalFragment = new ModalFragment(new ModalCallback(this), (ModalData) ((BaseResponse2) response.body()).getData(), new KindedCallback(this, 4));
        navigationRouter.activity.showFullScreen(modalFragment, "modal_fragmnet", TransitionType.SlideUp_Hold);
    }
}
