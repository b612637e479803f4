/*
 * Handles the loyalty header request. A successful response stores the header data in AppConfig
 * and binds its sub-header into the loyalty container's stats item, along with a click listener
 * for that container. Failed calls and unsuccessful responses change nothing.
 */
package com.torlarel.app.fragment;

import com.torlarel.app.activity.CallbackAdapter;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.HeaderBaseData;

import app.dialogs.AppConfig;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class HeaderCallback implements Callback {

    public final CallbackAdapter activity;

    public HeaderCallback(CallbackAdapter callbackAdapter) {
        this.activity = callbackAdapter;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The container fragment is reached through the adapter's first object, read as a
            // ProgressDialogCallback, then its host's target, read as a TabPagerAdapter, then that
            // adapter's host. Each cast throws ClassCastException if the chain holds other types.
            CallbackAdapter callbackAdapter = this.activity;
            // Skipped entirely when the container fragment fails isAdded(). In that case
            // AppConfig.headerData also keeps its old value.
            if (((LoyaltyContainerFragment) ((TabPagerAdapter) ((ProgressDialogCallback) callbackAdapter.first).fragmentHost.target).host).isAdded()) {
                BaseResponse2 baseResponse2 = (BaseResponse2) response.body();
                AppConfig.headerData = (HeaderBaseData) baseResponse2.getData();
                ((LoyaltyContainerFragment) ((TabPagerAdapter) ((ProgressDialogCallback) callbackAdapter.first).fragmentHost.target).host).statsItem.bind(((HeaderBaseData) baseResponse2.getData()).getSubHeader(), new StatsHeaderClickListener((LoyaltyContainerFragment) ((TabPagerAdapter) ((ProgressDialogCallback) callbackAdapter.first).fragmentHost.target).host));
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
    }
}
