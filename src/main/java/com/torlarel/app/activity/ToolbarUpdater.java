/*
 * Sets the activity toolbar's visibility, inbox badge, comment icon and title from the given item
 * view state and the primary and secondary fragments currently shown. None hides the toolbar
 * entirely (GONE), Empty keeps its space but hides it (INVISIBLE), and every other state shows it.
 * Every decision after visibility reads fragment tags at call time, so the result reflects
 * whichever fragments are attached when it runs.
 */
package com.torlarel.app.activity;

import android.widget.ImageView;

import app.core.AppUtils;
import com.torlarel.app.customView.RTToolbar;
import databinding.ToolbarBinding2;
import app.dialogs.ItemViewState;
import listeners.DiscountListener;

public final class ToolbarUpdater implements DiscountListener {
    public final NavigationBaseActivity activity;

    public ToolbarUpdater(NavigationBaseActivity navigationBaseActivity) {
        this.activity = navigationBaseActivity;
    }

    public final void updateToolbar(ItemViewState itemViewState, String str) {
        ItemViewState itemViewState2 = ItemViewState.None;
        NavigationBaseActivity navigationBaseActivity = this.activity;
        int i = 0;
        if (itemViewState == itemViewState2) {
            navigationBaseActivity.toolbar.setVisibility(8);
        } else if (itemViewState != ItemViewState.Empty) {
            navigationBaseActivity.toolbar.setVisibility(0);
        } else {
            navigationBaseActivity.toolbar.setVisibility(4);
        }
        int i2 = NavigationBaseActivity.defaultIndex;
        int i3 = 0;
        // The inbox badge is only shown on the main discount screen with nothing pushed over it.
        if (navigationBaseActivity.getPrimaryFragment() != null && navigationBaseActivity.getPrimaryFragment().getTag().equalsIgnoreCase("discount_main_fragment") && navigationBaseActivity.getSecondaryFragment() == null && itemViewState == itemViewState2) {
            RTToolbar rTToolbar = navigationBaseActivity.toolbar;
            boolean topBarInbox = navigationBaseActivity.featuresData.getAttributes().getTopBarInbox();
            int i4 = navigationBaseActivity.unreadMessageCount;
            rTToolbar.setBadgeCount(i4, topBarInbox);
        } else {
            // In every other case the badge is reset to zero and hidden.
            navigationBaseActivity.toolbar.setBadgeCount(0, false);
        }
        RTToolbar rTToolbar2 = navigationBaseActivity.toolbar;
        // The comment icon is visible only while the secondary fragment is the discount comments
        // screen, and INVISIBLE otherwise.
        boolean z = navigationBaseActivity.getSecondaryFragment() != null && navigationBaseActivity.getSecondaryFragment().getTag().equalsIgnoreCase("discount_comment_fragment");
        ToolbarBinding2 toolbarBinding2 = rTToolbar2.binding;
        if (toolbarBinding2 == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        ImageView imageView = (ImageView) toolbarBinding2.commentIcon;
        if (!z) {
            i = 4;
        }
        imageView.setVisibility(i);
        // The title mode follows the topmost fragment: the secondary if present, otherwise the
        // primary, which must then exist. A null tag counts as empty and matches neither name.
        String tag = navigationBaseActivity.getSecondaryFragment() != null ? navigationBaseActivity.getSecondaryFragment().getTag() : navigationBaseActivity.getPrimaryFragment().getTag();
        if (tag == null) {
            tag = "";
        }
        boolean z2 = tag.equalsIgnoreCase("discount_main_fragment") || tag.equalsIgnoreCase("point_reward_fragment");
        // Pushed passes 1 to applyTitle and every other state passes 0. For example, Pushed with
        // no secondary and point_reward_fragment as primary gives applyTitle(str, 1, true).
        if (itemViewState == ItemViewState.Pushed) {
            i3 = 1;
        }
        rTToolbar2.applyTitle(str, i3, z2);
    }
}
