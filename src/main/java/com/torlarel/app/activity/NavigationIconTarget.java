/*
 * Puts a Glide-loaded drawable on the bottom navigation item whose id was given at construction;
 * clearing the load leaves the icon unchanged.
 */
package com.torlarel.app.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Target for navigation icons.
 */
public final class NavigationIconTarget extends CustomTarget {
    public final NavigationBaseActivity activity;
    public final int iconId;

    public NavigationIconTarget(NavigationBaseActivity activity, int iconId) {
        this.activity = activity;
        this.iconId = iconId;
    }

    @Override
    public final void onLoadCleared(Drawable placeHolderDrawable) {
    }

    @Override
    public final void onResourceReady(Object loadedDrawable, Transition transition) {
        Drawable d = (Drawable) loadedDrawable;
        // iconId is used directly as the item id, with no mapping.
        activity.bubbleBottomNavigation.setItemIcon(d, iconId);
    }
}
