/*
 * Reacts to install state changes of a Play in-app update for a DiscountListFragment. When the
 * download has finished, it shows an indefinite Snackbar whose Restart action is an
 * ActionClickListener of kind 2, which calls completeUpdate. When the install is done, it asks the
 * fragment to unregister its listener.
 */
package app.discount.ui;

import app.core.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import app.reporting2.SnackbarUtils;

import com.GoodtoGo.finder.R;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateStateHandler implements InstallStateUpdatedListener {
    public final DiscountListFragment owner;

    public AppUpdateStateHandler(DiscountListFragment discountListFragment) {
        this.owner = discountListFragment;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        InstallState installState = (InstallState) obj;
        int unused = DiscountListFragment.DEFAULT_ZERO;
        DiscountListFragment discountListFragment = this.owner;
        AppUtils.requireNonNullParameter(discountListFragment, "this$0");
        AppUtils.requireNonNullParameter(installState, "state");
        int status = installState.installStatus();
        // 11 is InstallStatus.DOWNLOADED; the bar is placed under the activity's parentContainer,
        // and requireActivity throws if the fragment is not attached.
        if (status == 11) {
            // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is acted on or
            // dismissed.
            Snackbar make = Snackbar.make(discountListFragment.requireActivity().findViewById(R.id.parentContainer), "Update is ready to be installed!", -2);
            make.setAction("Restart", new ActionClickListener(discountListFragment, 2));
            make.setAnchorView(R.id.snackbar_anchor);
            SnackbarUtils.styleSnackbar(discountListFragment.requireActivity().getApplicationContext(), make);
            make.show();
            return;
        }
        // 4 is InstallStatus.INSTALLED; every other status is ignored.
        if (status == 4) {
            discountListFragment.unregisterUpdateListener();
        }
    }
}
