/*
 * Maps a section number to a screen id and puts the Glide-loaded drawable on that bottom
 * navigation item. onResourceReady casts the result and passes it to applyIcon for every section
 * value, so all routing is done by applyIcon's switch. Clearing the load does nothing, so the last
 * icon set stays on the item.
 */
package com.torlarel.app.activity;

import android.graphics.drawable.Drawable;

import app.dialogs.ScreenId;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Target for navigation section icons.
 */
public final class NavigationSectionIconTarget extends CustomTarget {

    /**
     * Section index chosen by the caller; values 0 to 7 name specific screens and anything else
     * falls to the default.
     */
    public final int section;
    public final NavigationBaseActivity activity;

    public NavigationSectionIconTarget(NavigationBaseActivity activity, int section) {
        this.section = section;
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Drawable placeHolderDrawable) {
    }

    @Override
    public final void onResourceReady(Object loadedDrawable, Transition transition) {
        Drawable drawable = (Drawable) loadedDrawable;
        // Every case, including default, makes the same call, so the section value does not change
        // what happens here.
        switch (section) {
            case 0: applyIcon(drawable); return;
            case 1: applyIcon(drawable); return;
            case 2: applyIcon(drawable); return;
            case 3: applyIcon(drawable); return;
            case 4: applyIcon(drawable); return;
            case 5: applyIcon(drawable); return;
            case 6: applyIcon(drawable); return;
            case 7: applyIcon(drawable); return;
            default: applyIcon(drawable); return;
        }
    }

    public final void applyIcon(Drawable drawable) {
        // For example, section 5 uses the GAME screen id and section 3 uses SUPPORT, while 8, 9 or
        // a negative value all reach the default and use LOYALTY_TIERS.
        switch (section) {
            case 0:
                activity.bubbleBottomNavigation.setItemIcon(drawable, ScreenId.STORE_DIRECTORY.getId());
                break;
            case 1:
                activity.bubbleBottomNavigation.setItemIcon(drawable, ScreenId.SHARE.getId());
                break;
            case 2:
                activity.bubbleBottomNavigation.setItemIcon(drawable, ScreenId.POINT_REWARD.getId());
                break;
            case 3:
                activity.bubbleBottomNavigation.setItemIcon(drawable, ScreenId.SUPPORT.getId());
                break;
            case 4:
                activity.bubbleBottomNavigation.setItemIcon(drawable, ScreenId.CAR_WASH.getId());
                break;
            case 5:
                activity.bubbleBottomNavigation.setItemIcon(drawable, ScreenId.GAME.getId());
                break;
            case 6:
                activity.bubbleBottomNavigation.setItemIcon(drawable, ScreenId.LOYALTY_MANAGE.getId());
                break;
            case 7:
                activity.bubbleBottomNavigation.setItemIcon(drawable, ScreenId.LOYALTY_REDEEM.getId());
                break;
            default:
                activity.bubbleBottomNavigation.setItemIcon(drawable, ScreenId.LOYALTY_TIERS.getId());
                break;
        }
    }
}
