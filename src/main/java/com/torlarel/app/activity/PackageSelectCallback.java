/*
 * Confirms the choice of a subscription package. It unwinds the fragment back stack toward the car
 * wash entry, marks the package with the matching id active, saves the subscription data and opens
 * the car wash screen. Cancel does nothing.
 */
package com.torlarel.app.activity;

import androidx.fragment.app.FragmentManager;

import com.torlarel.app.model.SubscriptionData;
import app.dialogs.DialogCallback;
import app.dialogs.PrefsStore;
import app.dialogs.ScreenId;

public final class PackageSelectCallback implements DialogCallback
{
    public final SubscriptionPackageNavigator owner;
    public final String packageId;
    
    public PackageSelectCallback(final SubscriptionPackageNavigator owner, final String packageId) {
        this.owner = owner;
        this.packageId = packageId;
    }
    
    @Override
    public final void onCancel() {
    	// do nothing
    }
    
    @Override
    public final void onConfirm() {
        final FragmentManager g = this.owner.activity.getSupportFragmentManager();
        // Starts at the top entry. The loop stops at index 0 or at an entry named carwash_fragment
        // (case ignored), so the bottom entry is never popped; for example, 4 entries with the car
        // wash entry at index 1 pop twice.
        int i = g.getBackStackEntryCount();
        --i;
        // pop the back stack down to the car wash screen
        while (i > 0 && !g.getBackStackEntryAt(i).getName().equalsIgnoreCase("carwash_fragment")) {
            g.popBackStack();
            --i;
        }
        final NavigationBaseActivity activity = this.owner.activity;
        // Only the first package whose id matches, ignoring case, is activated and saved; with no
        // match nothing is saved and no navigation happens.
        for (final SubscriptionData.Packages packages : activity.subscriptionData.packages) {
            if (packages.getId().equalsIgnoreCase(this.packageId)) {
                packages.setActive(Boolean.TRUE);
                PrefsStore.saveSubscription(activity.subscriptionData);
                activity.navigateToScreen(ScreenId.CAR_WASH);
                break;
            }
        }
    }
}
