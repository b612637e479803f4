package com.torlarel.app.activity;

import android.graphics.drawable.Drawable;

import image.ImageTarget;

/**
 * Target for navigation icons.
 */
public final class NavigationIconTarget extends ImageTarget {
    public final NavigationBaseActivity activity;
    public final int iconId;

    public NavigationIconTarget(NavigationBaseActivity activity, int iconId) {
        this.activity = activity;
        this.iconId = iconId;
    }

    @Override
    public final void onLoadStarted(Drawable placeHolderDrawable) {
    }

    @Override
    public final void onIconLoaded(Object loadedDrawable) {
        // The loaded object must be a Drawable, otherwise the cast throws. iconId picks the bottom
        // navigation item to update.
        Drawable d = (Drawable) loadedDrawable;
        activity.bubbleBottomNavigation.setItemIcon(d, iconId);
    }
}
