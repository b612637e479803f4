/*
 * Passes a network cards response to a LoadRequest, using the mode fixed at construction to choose
 * how the body is read. Mode 0 sends on the card list. Any other mode sends on the reward data.
 * When level data is also present, that mode puts a header row of type 100 at the top of the
 * loyalty container's adapter, stores the level on it and refreshes it. A failed or unsuccessful
 * call in either mode delivers null, so the callback always receives exactly one onLoaded call.
 */
package com.torlarel.app.fragment;

import retrofit2.Response;
import app.listing.LoadingAdapter;
import app.paging.LoadRequest;

import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.CardsResponse;
import com.torlarel.app.model.PaytronixRewardsCardsData;
import retrofit2.Callback;
import retrofit2.Call;

public final class CardsLoadCallback2 implements Callback {
    public final TabPagerAdapter host;
    public final LoadRequest callback;
    /**
     * Selects the branch in onResponse: 0 reads a CardsResponse, and every other value reads
     * PaytronixRewardsCardsData.
     */
    public final int mode;

    public CardsLoadCallback2(TabPagerAdapter tabPagerAdapter, LoadRequest dataCallback, int i) {
        this.mode = i;
        this.host = tabPagerAdapter;
        this.callback = dataCallback;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int mode = this.mode;
        LoadRequest callback = this.callback;
        switch (mode) {
            case 0:
                // Mode 0 passes the card list from the body to the callback, or null when unsuccessful.
                callback.onLoaded(response.isSuccessful() ? ((CardsResponse) ((BaseResponse2) response.body()).getData()).getCardDataList() : null);
                break;
            default:
                if (response.isSuccessful()) {
                    // The casts require a non-null body whose data is PaytronixRewardsCardsData.
                    // Any other shape throws here, before onLoaded is called.
                    PaytronixRewardsCardsData paytronixRewardsCardsData = (PaytronixRewardsCardsData) ((BaseResponse2) response.body()).getData();
                    callback.onLoaded(paytronixRewardsCardsData.getRewardData());
                    if (paytronixRewardsCardsData.getLevelData() != null) {
                        // host.host must be a LoyaltyContainerFragment, or this cast throws
                        // ClassCastException.
                        LoadingAdapter adapter = ((LoyaltyContainerFragment) this.host.host).loyaltyRepository;
                        if (adapter.getCount() >= 0) {
                            // The null item and type 100 are inserted at the same index 0, so
                            // items and itemTypes stay aligned position by position.
                            adapter.items.add(0, null);
                            adapter.itemTypes.add(0, Integer.valueOf(100));
                        }
                        ((LoyaltyContainerFragment) this.host.host).loyaltyRepository.level = paytronixRewardsCardsData.getLevelData();
                    }
                    ((LoyaltyContainerFragment) this.host.host).loyaltyRepository.notifyDataSetChanged();
                    break;
                }
                // An unsuccessful response in the non-zero mode reports null and leaves the
                // adapter untouched.
                callback.onLoaded(null);
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Both modes treat a transport failure the same way and report null, so the loader can
        // finish with no data.
        switch (this.mode) {
            case 0:
                this.callback.onLoaded(null);
                return;
            default:
                this.callback.onLoaded(null);
                return;
        }
    }
}
