/*
 * Handles the buttons of ManageSubscriptionFragment by action code, each time reaching the hosting
 * activity through fragment.dispatcher.target. That target must be an ObjectHolder whose secondary
 * is a NavigationBaseActivity. Code 0 opens the tabbed container, code 1 sends a car-wash package
 * update with the device location behind a loading dialog, and any other code opens the package
 * list. Code 0 and the default branch both push their fragment under the tag
 * carwash_subscription_fragment.
 */
package app.carwash;

import android.app.Dialog;
import android.view.View;

import app.dialogs.ButtonLevel;
import app.dialogs.DialogHelper;
import app.dialogs.TransitionType;
import app.dispatch.ActionDispatcher;
import app.state3.ObjectHolder;

import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.SubscriptionActionCallback;
import com.torlarel.app.activity.SubscriptionPackageListener;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.model.SubscriptionData;

import app.api.ServiceFactory;

/**
 * Click listener for handling different actions in ManageSubscriptionFragment
 */
public final class SubscriptionClickListener implements View.OnClickListener {

    /** Action type */
    public final int action;

    /** Reference to the host fragment */
    public final ManageSubscriptionFragment fragment;

    /**
     * Constructor for SubscriptionClickListener
     * @param fragment The host fragment
     * @param action The action type
     */
    public SubscriptionClickListener(ManageSubscriptionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Handles click events based on action type
     * @param v The clicked view
     */
    public final void onClick(final View v) {
        switch (this.action) {
            case 0: {
                ObjectHolder holder = ((ObjectHolder) fragment.dispatcher.target);
                NavigationBaseActivity activity = ((NavigationBaseActivity) holder.secondary);
                ToolbarUpdater newNavigationListener = NavigationBaseActivity.newNavigationListener(activity);
                TabsContainerFragment carWashFragment = new TabsContainerFragment(newNavigationListener);
                activity.showInSecondary(carWashFragment, "carwash_subscription_fragment", TransitionType.SlideIn);
                return;
            }
            case 1: {
                ActionDispatcher dispatcher = fragment.dispatcher;
                // The loading dialog is shown before the network call and passed to
                // SubscriptionActionCallback along with the dispatcher; this method keeps no
                // reference to it after returning.
                Dialog alertDialog = DialogHelper.showLoadingDialog((NavigationBaseActivity) ((ObjectHolder) dispatcher.target).secondary);
                // Latitude and longitude are read from the activity's locationProvider at the
                // moment of the click, and the response goes to SubscriptionActionCallback.
                ServiceFactory.getInstance()
                        .updateCarWashPackage("randomString", "payment",
                                ((NavigationBaseActivity) ((ObjectHolder) dispatcher.target).secondary).locationProvider.getLatitude(),
                                ((NavigationBaseActivity) ((ObjectHolder) dispatcher.target).secondary).locationProvider.getLongitude())
                        .enqueue(new SubscriptionActionCallback(dispatcher, alertDialog));
                return;
            }
            default: {
                ActionDispatcher dispatcher = fragment.dispatcher;
                NavigationBaseActivity activity = ((NavigationBaseActivity) ((ObjectHolder) dispatcher.target).secondary);
                // The list fragment receives the activity's current subscriptionData. If that is
                // null, SubscriptionListFragment hides its loader and shows no rows.
                SubscriptionData subscriptionData = activity.subscriptionData;
                ToolbarUpdater newNavigationListener = new ToolbarUpdater(activity);
                // SECONDARY makes SubscriptionListFragment.onResume put the toolbar in the Pushed
                // state.
                ButtonLevel level = ButtonLevel.SECONDARY;
                SubscriptionPackageListener subscriptionPackageListener = new SubscriptionPackageListener(dispatcher);
                activity.showInSecondary(new SubscriptionListFragment(subscriptionData, newNavigationListener, level, subscriptionPackageListener), "carwash_subscription_fragment", TransitionType.SlideIn);
                return;
            }
        }
    }
}
