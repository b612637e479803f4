/*
 * Handles one click for a DiscountListFragment, with kind choosing the action. Kind 0 hands the
 * current shareEvent value of the fragment's view model to the fragment's self.onStoreSelected.
 * Kind 1 calls trackView on the host activity's statsTracker. Any other kind installs a downloaded
 * app update through the fragment's appUpdateManager. AppUpdateStateHandler builds this listener
 * with kind 2 as its Snackbar's Restart action.
 */
package app.discount.ui;

import android.view.View;

import app.core.AppUtils;
import com.google.android.play.core.appupdate.AppUpdateManager;

import com.torlarel.app.model.StoreData;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value other than 0 and 1 falls through to the update branch.
     */
    public final int kind;
    public final DiscountListFragment owner;

    public ActionClickListener(DiscountListFragment discountListFragment, int kind) {
        this.kind = kind;
        this.owner = discountListFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DiscountListFragment discountListFragment = this.owner;
        switch (kind) {
            case 0: {
                int unused = DiscountListFragment.DEFAULT_ZERO;
                AppUtils.requireNonNullParameter(discountListFragment, "this$0");
                // The value is read at click time, not when the listener was built.
                StoreData storeData = (StoreData) discountListFragment.getViewModel().shareEvent.getValue();
                discountListFragment.self.onStoreSelected(storeData);
                return;
            }
            case 1: {
                int unused = DiscountListFragment.DEFAULT_ZERO;
                AppUtils.requireNonNullParameter(discountListFragment, "this$0");
                discountListFragment.getHostActivity().statsTracker.trackView();
                return;
            }
            default: {
                int unused = DiscountListFragment.DEFAULT_ZERO;
                AppUtils.requireNonNullParameter(discountListFragment, "this$0");
                AppUpdateManager appUpdater = discountListFragment.appUpdateManager;
                // A click before appUpdateManager is assigned goes to throwUninitialized; if that
                // helper returned, throw null would still end the call with a
                // NullPointerException.
                if (appUpdater == null) {
                    AppUtils.throwUninitialized("appUpdateManager");
                    throw null;
                }
                // Installs the update that the flexible flow has downloaded.
                appUpdater.completeUpdate();
                return;
            }
        }
    }
}
