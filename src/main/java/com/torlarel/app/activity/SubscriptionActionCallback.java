/*
 * Receives the result of a subscription action request and cancels the progress dialog on every
 * outcome. On success, an action whose type matches "url" ignoring case opens that URL in a web
 * view. The web view is pushed over the activity held in the dispatcher's target. Any other action
 * type, or a failed response, does nothing more.
 */
package com.torlarel.app.activity;

import android.app.Dialog;

import app.dialogs.TransitionType;
import app.dispatch.ActionDispatcher;
import app.state3.ObjectHolder;
import com.torlarel.app.fragment.RTWebViewFragment;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.SubscriptionData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class SubscriptionActionCallback implements Callback {
    public final Dialog dialog;
    public final ActionDispatcher holder;

    public SubscriptionActionCallback(ActionDispatcher actionDispatcher, Dialog dialog) {
        this.holder = actionDispatcher;
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        this.dialog.cancel();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.dialog.cancel();
        if (response.isSuccessful()) {
            BaseResponse2 baseResponse2 = (BaseResponse2) response.body();
            // The body must be a BaseResponse2 of SubscriptionData whose action type is non-null.
            // The activity is reached through the dispatcher's target, an ObjectHolder whose
            // secondary must be the NavigationBaseActivity.
            if (((SubscriptionData) baseResponse2.getData()).action.getType().equalsIgnoreCase("url")) {
                ActionDispatcher actionDispatcher = this.holder;
                ((NavigationBaseActivity) ((ObjectHolder) actionDispatcher.target).secondary)
                        .showInSecondary(RTWebViewFragment.newInstance(((SubscriptionData) baseResponse2.getData()).action.getUrl(),
                        NavigationBaseActivity.newNavigationListener((NavigationBaseActivity) ((ObjectHolder) actionDispatcher.target).secondary), ""), "webview_fragment",
                        TransitionType.SlideUp);
            }
        }
    }
}
