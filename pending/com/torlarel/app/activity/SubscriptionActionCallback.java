package com.torlarel.app.activity;

import android.app.Dialog;

import app.dialogs.TransitionType;
import app.dispatch.ActionDispatcher;
import app.adapters.c_2;
import app.adapters.f_2;
import app.adapters.q0_2;
import app.state3.ObjectHolder;
import com.torlarel.app.fragment.RTWebViewFragment;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.SubscriptionData;

/**
 * Handles the result of a subscription action request, opening a web view only for a "url" action.
 */
public final class SubscriptionActionCallback implements f_2 {
    public final Dialog dialog;
    public final ActionDispatcher holder;

    public SubscriptionActionCallback(ActionDispatcher actionDispatcher, Dialog dialog) {
        this.holder = actionDispatcher;
        this.dialog = dialog;
    }

    @Override
    public final void q(c_2 call, Throwable th) {
        this.dialog.cancel();
    }

    @Override
    public final void i(c_2 call, q0_2 response) {
        // Cancelled first, so the dialog closes whether or not the action is used.
        this.dialog.cancel();
        if (response.a()) {
            BaseResponse2 baseResponse2 = (BaseResponse2) response.b;
            // The type match ignores case. Any other action type leaves the screen as it is.
            if (((SubscriptionData) baseResponse2.getData()).action.getType().equalsIgnoreCase("url")) {
                // The holder's target must be an ObjectHolder whose value is a
                // NavigationBaseActivity, or the casts throw ClassCastException.
                ActionDispatcher actionDispatcher = this.holder;
                ((NavigationBaseActivity) ((ObjectHolder) actionDispatcher.target).value)
                        .showInSecondary(RTWebViewFragment.newInstance(((SubscriptionData) baseResponse2.getData()).action.getUrl(),
                        NavigationBaseActivity.newNavigationListener((NavigationBaseActivity) ((ObjectHolder) actionDispatcher.target).value), ""), "webview_fragment",
                        TransitionType.SlideUp);
            }
        }
    }
}
