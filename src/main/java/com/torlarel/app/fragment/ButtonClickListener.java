/*
 * Routes clicks from the buttons of a CouponDetailsFragment, choosing the action by the mode fixed
 * at construction. Mode 0 opens the feed item by its id through the fragment's navigator. Mode 1
 * sends new users to sign-up and lets anyone else act on the feed item. Mode 2 opens the store
 * using AppConfig.storeData. Mode 3 and any other value go back.
 */
package com.torlarel.app.fragment;

import android.content.Intent;
import android.view.View;

import app.dialogs.AppConfig;
import app.dialogs.PrefsStore;

import com.torlarel.app.login.LoginSignUpActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final CouponDetailsFragment fragment;
    public final int mode;

    public ButtonClickListener(CouponDetailsFragment couponDetailsFragment, int mode) {
        this.mode = mode;
        this.fragment = couponDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        CouponDetailsFragment otherFragment = this.fragment;
        switch (mode) {
            case 0:
                otherFragment.navigator.openItem(otherFragment.feedItem.id);
                return;
            case 1:
                int unsetValue = CouponDetailsFragment.UNSET_VALUE;
                // New users get LoginSignUpActivity in place of the item action. Finishing the
                // host activity means Back from sign-up does not land here again.
                if (PrefsStore.isNewUser()) {
                    otherFragment.startActivity(new Intent(otherFragment.getContext(), LoginSignUpActivity.class));
                    otherFragment.getActivity().finish();
                    return;
                } else {
                    otherFragment.navigator.onItemAction(otherFragment.feedItem);
                    return;
                }
            case 2:
                otherFragment.navigator.openStore(AppConfig.storeData);
                return;
            case 3:
                otherFragment.navigator.goBack();
                return;
            default:
                otherFragment.navigator.goBack();
                return;
        }
    }
}
