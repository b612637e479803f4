/*
 * Sets a Glide-loaded drawable as the icon of one menu item, which is chosen when the load
 * completes.
 */
package com.torlarel.app.activity;

import android.graphics.drawable.Drawable;
import android.view.Menu;

import app.dialogs.ScreenId;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torlarel.app.model.Feature;

public final class MenuIconTarget2 extends CustomTarget {
    public final int position;
    public final Feature feature;
    public final Menu menu;

    public MenuIconTarget2(Menu menu, int i, Feature feature) {
        this.menu = menu;
        this.position = i;
        this.feature = feature;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Drawable drawable = (Drawable) obj;
        // Position 0 always maps to the HOME_DISCOUNT screen id whatever the feature is; any other
        // position, such as 2, uses the feature's unique sort id.
        this.menu.findItem(this.position == 0 ? ScreenId.HOME_DISCOUNT.getId() : this.feature.getUniqueSortId()).setIcon(drawable);
    }
}
