/*
 * Retrofit callback that, for any action other than 0, replaces a ManageCardFragment's card list
 * with the cards from the response body, refreshes the adapter and shows or hides the cards
 * container. Failures and action 0 leave the fragment untouched.
 */
package com.torlarel.app.fragment;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.PaytronixRewardsCardsData;

public final class CardsLoadCallback implements Callback {
    public final int action;
    public final ManageCardFragment fragment;

    public CardsLoadCallback(ManageCardFragment manageCardFragment, int i) {
        this.action = i;
        this.fragment = manageCardFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
    }

    @Override
    public final void onResponse(Call call, Response apiResponse2) {
        switch (this.action) {
            case 0:
                return;
            default:
                ManageCardFragment manageCardFragment = this.fragment;
                if (apiResponse2.body() == null) {
                    return;
                }
                // The list is cleared and refilled in place because the adapter holds this same
                // list instance; a null body has already returned above and keeps the old cards.
                manageCardFragment.cards.clear();
                manageCardFragment.cards.addAll(((PaytronixRewardsCardsData) ((BaseResponse2) apiResponse2.body()).getData()).getCards());
                manageCardFragment.cardsAdapter.notifyDataSetChanged();
                int size = manageCardFragment.cards.size();
                manageCardFragment.cardsContainer.setVisibility(size == 0 ? 8 : 0);
                return;
        }
    }
}
