package com.torlarel.app.fragment;

import com.torlarel.app.activity.CallbackAdapter;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.HeaderBaseData;

import app.dialogs.AppConfig;

/**
 * Handles the header request. On success it replaces AppConfig.headerData and updates the
 * container's stats item with the sub header.
 */
public final class HeaderCallback implements js.f_2 {

    public final CallbackAdapter activity;

    public HeaderCallback(CallbackAdapter callbackAdapter) {
        this.activity = callbackAdapter;
    }

    @Override
    public final void i(js.c_2 call, js.q0_2 response) {
        // Unsuccessful responses are ignored, and so are transport failures in q().
        if (response.a()) {
            CallbackAdapter callbackAdapter = this.activity;
            // Skipped entirely when the container fragment fails H0(). In that case
            // AppConfig.headerData also keeps its old value.
            if (((LoyaltyContainerFragment) ((TabPagerAdapter) ((ProgressDialogCallback) callbackAdapter.first).fragmentHost.target).host).H0()) {
                BaseResponse2 baseResponse2 = (BaseResponse2) response.b;
                AppConfig.headerData = (HeaderBaseData) baseResponse2.getData();
                ((LoyaltyContainerFragment) ((TabPagerAdapter) ((ProgressDialogCallback) callbackAdapter.first).fragmentHost.target).host).statsItem.update(((HeaderBaseData) baseResponse2.getData()).getSubHeader(), new com.torlarel.app.activity.CallbackAdapter(this, 2));
            }
        }
    }

    @Override
    public final void q(js.c_2 call, Throwable throwable) {
    }
}
