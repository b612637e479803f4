/*
 * A single View.OnClickListener shared by several screens, where type picks how target is cast and
 * what happens for the stored position. Type 0 handles a ChoiceListAdapter label row, 1 a rewards
 * row, 2 a subscription package row, and any other value a FluidBottomNavigation item. Position
 * and target are both fixed at construction, so each dispatcher acts on the position it was
 * created with.
 */
package app.ui3;

import android.os.SystemClock;
import android.view.View;

import app.carwash.FragmentHolder;
import app.carwash.SubscriptionAdapter;
import app.listing.RedeemPointsRewardViewHolder;
import app.listing.RewardsListener;

import app.core.AppUtils;

import com.torlarel.app.model.RedeemPointsRewardData;
import com.torlarel.app.model.SubscriptionData;
import com.torlarel.bubbleactivebottomnavigation.FluidBottomNavigation;

import app.ui3.h0_2;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;
    public ClickDispatcher(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                ChoiceListAdapter adapter = (ChoiceListAdapter) target;
                int previousSelected = adapter.selectedPosition;
                // Tapping the row already at selectedPosition skips h0_2.b, but every tap still
                // reaches the dismiss call on the owner's I.
                if (position != previousSelected) {
                    h0_2.b((h0_2) adapter.extra, ((float[]) adapter.values)[position]);
                }
                ((h0_2) adapter.extra).I.dismiss();
                return;
            case 1:
                ((RewardsListener) ((RedeemPointsRewardViewHolder) target).binding.owner).onAction(((RedeemPointsRewardData) ((RedeemPointsRewardViewHolder) target).binding.items.get(position)).getRedeemPrompt(), ((RedeemPointsRewardData) ((RedeemPointsRewardViewHolder) target).binding.items.get(position)).getId());
                return;
            case 2:
                // The package at position in the adapter's items goes to onPackageSelected through
                // the action listener's fragment.
                SubscriptionData.Packages iteam = (SubscriptionData.Packages) ((SubscriptionAdapter) target).items.get(position);
                ((FragmentHolder) ((SubscriptionAdapter) target).actionListener).fragment.listener.onPackageSelected(iteam);
                return;
            default:
                FluidBottomNavigation fluidBottomNavigation = (FluidBottomNavigation)this.target;
                int i = FluidBottomNavigation.STATE;
                AppUtils.requireNonNullParameter(fluidBottomNavigation, "this$0");
                long currentTime = SystemClock.uptimeMillis();
                // Ignore clicks that come within 250 ms of the previous one.
                if (Math.abs(fluidBottomNavigation.lastClickTime - currentTime) > 250L) {
                    fluidBottomNavigation.selectItem(this.position);
                    // lastClickTime moves only when a click is accepted. With the last click at
                    // 1000 ms, a click at 1200 (gap 200) is ignored, and a click at 1300 (gap 300)
                    // selects the item and becomes the new last time.
                    fluidBottomNavigation.lastClickTime = currentTime;
                }
                return;
        }
    }
}
