/*
 * Routes the clickable areas of CarWashFragment by an action code. Code 0 opens either the bottom
 * sheet or a full-screen QR scanner, depending on whether the code container is showing. Code 1
 * opens subscription management in the secondary pane, and any other code retitles the toolbar and
 * shows point-card help. Every code other than 0 reads the fragment's activityHolder, which only
 * the four-argument CarWashFragment constructor sets.
 */
package app.carwash;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.AppConfig;
import app.dialogs.ItemViewState;
import app.dialogs.TransitionType;
import app.dispatch.ActionDispatcher;
import app.state3.ObjectHolder;

import callbacks.ActionCallback;

import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.ToolbarUpdater;

import listeners.DiscountListener;

/**
 * Click listener for handling different actions in CarWashFragment
 */
public final class CarWashClickListener implements View.OnClickListener {

    /** Action type */
    public final int action;

    /** Reference to the host fragment */
    public final CarWashFragment fragment;

    /**
     * Constructor for CarWashClickListener
     * @param fragment The host fragment
     * @param action The action type
     */
    public CarWashClickListener(CarWashFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Handles click events based on action type
     * @param view The clicked view
     */
    public final void onClick(View view) {
        ItemViewState state;
        String storeEmail;
        switch (this.action) {
            case 0:
                // Visibility of the code container alone picks the branch: VISIBLE shows the
                // bottom sheet, while INVISIBLE or GONE opens the scanner with an ActionCallback
                // bound to the host fragment.
                if (((ConstraintLayout) fragment.binding.codeContainer).getVisibility() == View.VISIBLE) {
                    CarWashBottomSheet sheet = new CarWashBottomSheet();
                    sheet.show(fragment.getActivity().getSupportFragmentManager(), sheet.getTag());
                } else {
                    QrScannerFragment scannerFragment = new QrScannerFragment(new ActionCallback(fragment, 6));
                    ((NavigationBaseActivity) fragment.getActivity()).showFullScreen(scannerFragment, "share_fragment", TransitionType.SlideUp);
                }
                break;
            case 1:
                ObjectHolder holder = fragment.activityHolder;
                // holder.secondary must be a NavigationBaseActivity. That same activity supplies
                // the toolbar listener and hosts the new fragment.
                NavigationBaseActivity activity = (NavigationBaseActivity) holder.secondary;
                ToolbarUpdater listener = NavigationBaseActivity.newNavigationListener(activity);
                ActionDispatcher secondaryToolbar = new ActionDispatcher(holder, 28);
                ManageSubscriptionFragment manageSubscriptionFragment = new ManageSubscriptionFragment(listener, secondaryToolbar);
                activity.showInSecondary(manageSubscriptionFragment, "carwash_manage_subscription_fragment", TransitionType.SlideIn);
                break;
            // Reached for action 2 and for any other code. The toolbar is put in the Pushed state
            // titled with the store email before the help fragment slides up; holder2.primary must
            // be a ToolbarUpdater for the cast to succeed.
            default:
                ObjectHolder holder2 = fragment.activityHolder;
                DiscountListener listener2 = (DiscountListener) holder2.primary;
                state = ItemViewState.Pushed;
                storeEmail = AppConfig.storeEmail;
                ((ToolbarUpdater) listener2).updateToolbar(state, storeEmail);
                ((NavigationBaseActivity) holder2.secondary).showInSecondary(new PointCardHelpFragment(), "PointCardHelpFragment", TransitionType.SlideUp);
                break;
        }
    }
}
