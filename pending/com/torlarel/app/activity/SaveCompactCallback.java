package com.torlarel.app.activity;

import android.view.View;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.DiscountData;
import com.torlarel.app.model.SaveCompactData;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import contexts.ContextMerger;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutines.CoroutineStart;
import coroutines.Dispatchers;
import coroutines.LazyStandaloneCoroutine;
import coroutines.MainCoroutineDispatcher;
import coroutines.StandaloneCoroutine;
import keys.ContextKeys;
import app.ui.click.FeedItemClickHandler;
import app.ui.click.SwitchClickListener;
import app.ui.util.AppUtils;

/**
 * Second step of saving a favorite, run after the loyalty card request returns. Every path ends by
 * updating the feed item's interactive state.
 */
public final class SaveCompactCallback implements Callback {

    @Override
    public final void onFailure(Call call, Throwable th) {
        FeedItemCallback feedItemCallback = parent;
        // On a network failure the item gets the inverse of the favorite flag the request was made
        // with.
        NavigationBaseActivity.updateDiscountInteractive(feedItemCallback.activity, feedItemCallback.item, !feedItemCallback.favorite);
    }

    @Override
    public final void onResponse(Call call, Response apiResponse) {
        boolean successful = apiResponse.isSuccessful();
        FeedItemCallback faveCallback = parent;
        NavigationBaseActivity navigationBaseActivity;
        boolean status;

        if (successful) {
            kotlinx.coroutines.scheduling.f_2 defaultDispatcher = Dispatchers.DEFAULT;
            MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.internal.n_2.a;
            CoroutineStart start = CoroutineStart.DEFAULT;
            LoyaltyCardResponseHandler block = new LoyaltyCardResponseHandler(this, apiResponse);
            // Launch on the main dispatcher; the default dispatcher is added when the context has no interceptor
            CoroutineContext context = ContextMerger.merge(EmptyCoroutineContext.INSTANCE, mainDispatcher, true);
            kotlinx.coroutines.scheduling.f_2 fallbackDispatcher = Dispatchers.DEFAULT;
            if (context != fallbackDispatcher && context.get(ContextKeys.INTERCEPTOR_KEY) == null) {
                context = context.plus(fallbackDispatcher);
            }
            StandaloneCoroutine coroutine;
            // start is DEFAULT, so the eager branch runs. The lazy branch is reached only if start
            // changes.
            if (start.isLazy()) {
                coroutine = new LazyStandaloneCoroutine(context, block);
            } else {
                coroutine = new StandaloneCoroutine(context, true);
            }
            // The card save is launched without waiting, so the settings and alert below do not
            // depend on it finishing.
            start.invoke(block, coroutine, coroutine);
            DiscountData.Settings settings = faveCallback.item.discountData.settings;
            SaveCompactData saveCompactData = data;
            // This changes the feed item's settings object in place, and the update below reads
            // it.
            settings.interactive_disabled = saveCompactData.isInteractiveDisabled();

            navigationBaseActivity = faveCallback.activity;
            if (saveCompactData.getAlert()) {
                View anchorView = navigationBaseActivity.findViewById(R.id.parentContainer);
                FeedItemClickHandler alertBar = FeedItemClickHandler.make(anchorView, saveCompactData.getAlertCopy(), 4000);
                alertBar.setAnchorView(R.id.snackbar_anchor);
                alertBar.setAction(saveCompactData.getAlertButton(), new SwitchClickListener(navigationBaseActivity, 2, saveCompactData));
                AppUtils.styleSnackbar(navigationBaseActivity, alertBar);
                alertBar.show();
            }
            // On success the server's status decides the final state, not the local flag.
            status = saveCompactData.getStatus();
        } else {
            navigationBaseActivity = faveCallback.activity;
            // A non-successful response is treated like onError and reverts to the inverse flag.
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
