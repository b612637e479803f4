package app.discount.ui;

import app.core.AppUtils;
import app.core.install.InstallStateListener;
import app.ui.click.FeedItemClickHandler;
import app.ui.snackbar.SnackbarStyler;

import com.GoodtoGo.finder.R;
import com.google.android.play.core.install.InstallState;

/**
 * Reacts to Play Core install states. Status 11 (DOWNLOADED) asks the user to restart, and status
 * 4 (INSTALLED) stops listening. All other states are ignored.
 */
public final class AppUpdateStateHandler implements InstallStateListener {
    public final DiscountListFragment owner;

    public AppUpdateStateHandler(DiscountListFragment discountListFragment) {
        this.owner = discountListFragment;
    }

    @Override
    public final void onStateChanged(Object obj) {
        InstallState installState = (InstallState) obj;
        int unused = DiscountListFragment.DEFAULT_ZERO;
        DiscountListFragment discountListFragment = this.owner;
        AppUtils.requireNonNullParameter(discountListFragment, "this$0");
        AppUtils.requireNonNullParameter(installState, "state");
        int status = installState.installStatus();
        if (status == 11) {
            // A duration of -2 keeps the bar shown until the user acts.
            FeedItemClickHandler make = FeedItemClickHandler.make(discountListFragment.getHostActivity().findViewById(R.id.parentContainer), "Update is ready to be installed!", -2);
            // Restart maps to ActionClickListener kind 2, which completes the update.
            make.setAction("Restart", new ActionClickListener(discountListFragment, 2));
            make.setAnchorView(R.id.snackbar_anchor);
            SnackbarStyler.styleSnackbar(discountListFragment.getHostActivity().getApplicationContext(), make);
            make.show();
            return;
        }
        if (status == 4) {
            // Once the update is installed, the listener is no longer needed.
            discountListFragment.unregisterUpdateListener();
        }
    }
}
