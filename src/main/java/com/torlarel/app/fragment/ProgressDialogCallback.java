/*
 * Answers a redeem prompt: onRedeem shows a loading dialog over the loyalty container's activity
 * and sends the redeem request for this reward title, while onLater does nothing.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;

import com.torlarel.app.activity.CallbackAdapter;

import app.survey.SurveyCallbacks;

import app.dialogs.DialogHelper;

import app.api.ServiceFactory;

public final class ProgressDialogCallback implements RedeemActionListener {

    public final SurveyCallbacks fragmentHost;

    public final String title;

    public final String message;

    public ProgressDialogCallback(SurveyCallbacks surveyCallbacks, String title, String message) {
        this.fragmentHost = surveyCallbacks;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void onLater() {
    }

    @Override
    public final void onRedeem() {
        SurveyCallbacks surveyCallbacks = this.fragmentHost;
        Dialog progressDialog = DialogHelper.showLoadingDialog(((LoyaltyContainerFragment) ((TabPagerAdapter) surveyCallbacks.target).host).getActivity());

        // The loading dialog goes to the response callback together with this object, so the
        // callback gets both the dialog and the fragment chain behind fragmentHost.
        ServiceFactory.getApi().redeemLoyaltyReward(this.title).enqueue(new CallbackAdapter(this, 8, progressDialog));
    }
}
