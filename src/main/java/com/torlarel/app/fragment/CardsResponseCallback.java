/*
 * Retrofit callback for the cards request of a RedeemListFragment; every outcome stops the
 * pull-to-refresh spinner. A successful mode-0 response rebuilds pagerAdapter.dataItems as a list
 * of typed CardData rows and hands the matching data to the adapter and fragment. When rewards
 * exist, it also builds the horizontal slider and the redeem pager from the reward button labels
 * with duplicates removed. refresh() then redraws the list. Any other mode only stops the spinner.
 */
package com.torlarel.app.fragment;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.carwash.ReceiptCallbackDispatcher;
import app.dialogs.PrefsStore;
import app.slider.SliderAdapter;
import app.survey3.PageChangeListener;
import tasks.ViewTask;
import touch.TouchDispatcher;

import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;
import com.torlarel.app.customView.horizontalSlider.SliderLayoutManager;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.CardData;
import com.torlarel.app.model.CardsResponse;
import com.torlarel.app.model.RedeemPointsRewardData;

import java.util.ArrayList;
import java.util.List;

public final class CardsResponseCallback implements Callback {
    public final int mode;
    public final RedeemListFragment fragment;

    public CardsResponseCallback(RedeemListFragment redeemListFragment, int mode) {
        this.mode = mode;
        this.fragment = redeemListFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        int mode = this.mode;
        RedeemListFragment redeemListFragment = this.fragment;
        switch (mode) {
            case 0:
                redeemListFragment.refreshLayout.setRefreshing(false);
                return;
            default:
                redeemListFragment.refreshLayout.setRefreshing(false);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int mode = this.mode;
        RedeemListFragment redeemListFragment = this.fragment;
        switch (mode) {
            case 0:
                // Returns early on an unsuccessful response, when isAdded() is false, or when getActivity() is
                // null.
                if (!response.isSuccessful() || !redeemListFragment.isAdded() || redeemListFragment.getActivity() == null) {
                    redeemListFragment.refreshLayout.setRefreshing(false);
                    return;
                }
                BaseResponse2 baseResponse = (BaseResponse2) response.body();
                CardsResponse cardsResponse = (CardsResponse) baseResponse.getData();
                redeemListFragment.refreshLayout.setRefreshing(false);
                // Clearing first makes each response replace the rows rather than append to them.
                redeemListFragment.pagerAdapter.dataItems.clear();
                if (cardsResponse.getFuelRewardsData() != null) {
                    // Both this row and the next one are inserted at index 0. When both kinds of
                    // data are present, the level row (100) ends up ahead of the fuel row (101).
                    redeemListFragment.pagerAdapter.dataItems.add(0, new CardData(101));
                    redeemListFragment.pagerAdapter.fuelRewards = cardsResponse.getFuelRewardsData();
                }
                if (cardsResponse.getLevelData() != null) {
                    redeemListFragment.pagerAdapter.dataItems.add(0, new CardData(100));
                    redeemListFragment.pagerAdapter.levelData = cardsResponse.getLevelData();
                }
                List<RedeemPointsRewardData> rewardData = cardsResponse.getRewardData();
                redeemListFragment.rewardList = rewardData;
                // A null or empty reward list skips the whole slider and pager setup, so neither
                // is configured for this response.
                if (rewardData != null && rewardData.size() > 0) {
                    // Only the first reward in the list is compared, and both strings go through
                    // Integer.parseInt, so non-numeric text throws NumberFormatException. Example:
                    // points "40" against actual points "50" gives 40 < 50, so row 106 is appended
                    // after the level and fuel rows.
                    if (((CardsResponse) baseResponse.getData()).getPoints() != null && Integer.parseInt(((CardsResponse) baseResponse.getData()).getPoints()) < Integer.parseInt(((RedeemPointsRewardData) redeemListFragment.rewardList.get(0)).getActualPoints())) {
                        redeemListFragment.pagerAdapter.dataItems.add(new CardData(106));
                    }
                    List list = redeemListFragment.rewardList;
                    // When the loyalty config disables the slider, swiping between pages is turned
                    // off and a fixed title from the config is shown. Otherwise the slider is made
                    // visible.
                    if (!PrefsStore.getLoyaltyConfig().getRedeemSliderEnabled()) {
                        redeemListFragment.pager.setPagingEnabled(false);
                        redeemListFragment.titleView.setVisibility(View.VISIBLE);
                        redeemListFragment.titleView.setText(PrefsStore.getLoyaltyConfig().getTitle());
                    } else {
                        redeemListFragment.sliderView.setVisibility(View.VISIBLE);
                    }
                    ArrayList arrayList = new ArrayList();
                    for (RedeemPointsRewardData rewardItem : (List<RedeemPointsRewardData>) list) {
                        // "Redeem " is removed wherever it occurs, and the first occurrence of
                        // each label keeps its order. Example: "Redeem Gas", "Redeem Gas", "Redeem
                        // Car Wash" gives ["Gas", "Car Wash"]. contains uses equals, so "gas" and
                        // "Gas" stay separate labels.
                        if (!arrayList.contains(rewardItem.getButton().replace("Redeem ", ""))) {
                            arrayList.add(rewardItem.getButton().replace("Redeem ", ""));
                        }
                    }
                    HorizontalSliderItem sliderItem = redeemListFragment.sliderView;
                    ReceiptCallbackDispatcher selectionCallback = new ReceiptCallbackDispatcher(redeemListFragment, 23);
                    WindowManager windowManager = (WindowManager) sliderItem.getContext().getSystemService("window");
                    DisplayMetrics metrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    // Side padding lets the first and last item sit in the middle of the screen
                    int sidePadding = metrics.widthPixels / 2 - HorizontalSliderItem.dpToPx(sliderItem.getContext(), 40);
                    // Worked example: on a screen 1080 px wide, if dpToPx(40) returns 110, the
                    // padding is 540 − 110 = 430 px on each side.
                    sliderItem.recyclerView.setPadding(sidePadding, 0, sidePadding, 0);
                    RecyclerView recyclerView = sliderItem.recyclerView;
                    // The layout manager's callback wraps the selection callback, which holds the
                    // fragment. The adapter's click callback wraps the slider view itself.
                    ReceiptCallbackDispatcher layoutCallback = new ReceiptCallbackDispatcher(selectionCallback, 19);
                    recyclerView.setLayoutManager(new SliderLayoutManager(sliderItem.getContext(), layoutCallback));
                    RecyclerView sliderRecyclerView = sliderItem.recyclerView;
                    ReceiptCallbackDispatcher clickCallback = new ReceiptCallbackDispatcher(sliderItem, 20);
                    sliderRecyclerView.setAdapter(new SliderAdapter(arrayList, clickCallback));
                    // post runs the task from the view's message queue after the current work,
                    // once the new adapter and padding are in place.
                    sliderItem.recyclerView.post(new ViewTask(sliderItem, 7));
                    FragmentManager fragmentManager = redeemListFragment.getChildFragmentManager();
                    // The pager adapter gets the same deduplicated labels that the slider shows,
                    // together with the full reward list.
                    RedeemPagerAdapter redeemPagerAdapter = new RedeemPagerAdapter(redeemListFragment, fragmentManager, arrayList, list);
                    redeemListFragment.getClass();
                    redeemListFragment.pager.setAdapter(redeemPagerAdapter);
                    redeemListFragment.pager.setOnTouchListener(new TouchDispatcher(redeemListFragment, 2));
                    redeemListFragment.pager.addOnPageChangeListener(new PageChangeListener(2, redeemListFragment));
                }
                // The filter list is stored even when it is null or empty. Rows are only added
                // when it has entries.
                redeemListFragment.filterList = cardsResponse.getCardDataList();
                if (redeemListFragment.filterList != null && redeemListFragment.filterList.size() > 0) {
                    // One header row (102) is followed by one 105 row per entry. Example: three
                    // entries append 102, 105, 105, 105 after any rows already added.
                    redeemListFragment.pagerAdapter.dataItems.add(new CardData(102));
                    redeemListFragment.pagerAdapter.rows = redeemListFragment.filterList;
                    int index = 0;
                    while (index < redeemListFragment.filterList.size()) {
                        redeemListFragment.pagerAdapter.dataItems.add(new CardData(105));
                        index++;
                    }
                }
                // refresh runs once, after all rows are in place, so the list redraws a single
                // time per response.
                redeemListFragment.pagerAdapter.refresh();
                return;
            default:
                redeemListFragment.refreshLayout.setRefreshing(false);
                return;
        }
    }
}
