package app.discount.ui;

import android.view.View;

import app.core.AppUtils;
import app.core.di.AppUpdateManager2;
import app.core.di.AppUpdater;
import app.core.di.InAppUpdateController;
import app.core.di.UpdateCompleteCallback;
import app.core.service.UpdateTask;
import app.core.tasks.UpdateTaskSource;

import com.torlarel.app.model.StoreData;

/**
 * Kind 0 passes the view model's current share-event value to onStoreSelected. Kind 1 records a
 * view. Any other kind completes a downloaded in-app update; AppUpdateStateHandler uses kind 2 for
 * its Restart action.
 */
public final class ActionClickListener implements View.OnClickListener {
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
                // The cast accepts a null value, so onStoreSelected may receive null.
                StoreData storeData = (StoreData) discountListFragment.getViewModel().shareEvent.d();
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
                AppUpdater appUpdater = discountListFragment.appUpdateManager;
                // This throws if the click comes before appUpdateManager is set.
                if (appUpdater == null) {
                    AppUtils.throwUninitialized("appUpdateManager");
                    throw null;
                }
                // This assumes the AppUpdater is an AppUpdateManager2; any other implementation
                // throws ClassCastException here.
                AppUpdateManager2 appUpdateManager2 = (AppUpdateManager2) appUpdater;
                String packageName = appUpdateManager2.context.getPackageName();
                InAppUpdateController inAppUpdateController = appUpdateManager2.manager;
                UpdateTask updateTask = inAppUpdateController.updateTask;
                // Without an update task, only the missing task is reported and nothing is
                // completed.
                if (updateTask == null) {
                    InAppUpdateController.reportMissingTask();
                } else {
                    Object[] args = {packageName};
                    InAppUpdateController.log.info("completeUpdate(%s)", args);
                    UpdateTaskSource updateTaskSource = new UpdateTaskSource();
                    // Each click builds a new UpdateTaskSource, so repeated clicks each start
                    // their own completion with this package name.
                    updateTask.runCompletion(new UpdateCompleteCallback(inAppUpdateController, updateTaskSource, updateTaskSource, packageName), updateTaskSource);
                }
                return;
            }
        }
    }
}
