/*
 * Second step of a discount favorite change, after FeedItemCallback: it handles the loyalty user
 * card reply. On success it launches the card save and copies interactive_disabled from the first
 * reply's SaveCompactData into the item's settings. It then shows that data's alert if the data
 * asks for one, and reports its status. On a failed call or an unsuccessful reply, it reports the
 * opposite of the parent's favorite flag. Every path ends in updateDiscountInteractive for the
 * parent's activity and item.
 */
package com.torlarel.app.activity;

import android.view.View;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.DiscountData;
import com.torlarel.app.model.SaveCompactData;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import com.google.android.material.snackbar.Snackbar;
import app.ui.click.SwitchClickListener;
import app.reporting2.SnackbarUtils;

public final class SaveCompactCallback implements Callback {

    @Override
    public final void onFailure(Call call, Throwable th) {
        FeedItemCallback feedItemCallback = parent;
        NavigationBaseActivity.updateDiscountInteractive(feedItemCallback.activity, feedItemCallback.item, !feedItemCallback.favorite);
    }

    @Override
    public final void onResponse(Call call, Response apiResponse) {
        boolean successful = apiResponse.isSuccessful();
        FeedItemCallback faveCallback = parent;
        NavigationBaseActivity navigationBaseActivity;
        boolean status;

        if (successful) {
            LoyaltyCardResponseHandler block = new LoyaltyCardResponseHandler(this, apiResponse);
            // The card save is launched on the main dispatcher without waiting, so the settings
            // and alert below do not depend on it finishing.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
            DiscountData.Settings settings = faveCallback.item.discountData.settings;
            SaveCompactData saveCompactData = data;
            // The flag is written into the item before updateDiscountInteractive receives that
            // item.
            settings.interactive_disabled = saveCompactData.isInteractiveDisabled();

            navigationBaseActivity = faveCallback.activity;
            if (saveCompactData.getAlert()) {
                View anchorView = navigationBaseActivity.findViewById(R.id.parentContainer);
                // The snackbar shows for 4000 milliseconds above the snackbar_anchor view, and its
                // action button goes to a SwitchClickListener of kind 2 that holds the same data.
                Snackbar alertBar = Snackbar.make(anchorView, saveCompactData.getAlertCopy(), 4000);
                alertBar.setAnchorView(R.id.snackbar_anchor);
                alertBar.setAction(saveCompactData.getAlertButton(), new SwitchClickListener(navigationBaseActivity, 2, saveCompactData));
                SnackbarUtils.styleSnackbar(navigationBaseActivity, alertBar);
                alertBar.show();
            }
            // The status comes from the SaveCompactData of the first reply, not from this card
            // reply.
            status = saveCompactData.getStatus();
        } else {
            navigationBaseActivity = faveCallback.activity;
            status = !faveCallback.favorite;
        }

        NavigationBaseActivity.updateDiscountInteractive(navigationBaseActivity, faveCallback.item, status);
    }

    public SaveCompactCallback(FeedItemCallback feedItemCallback, SaveCompactData saveCompactData) {
        this.parent = feedItemCallback;
        this.data = saveCompactData;
    }

    public final FeedItemCallback parent;
    public final SaveCompactData data;
}
