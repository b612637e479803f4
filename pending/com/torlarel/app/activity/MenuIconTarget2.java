package com.torlarel.app.activity;

import android.graphics.drawable.Drawable;
import android.view.Menu;

import app.dialogs.ScreenId;
import image.ImageTarget;
import com.torlarel.app.model.Feature;

public final class MenuIconTarget2 extends ImageTarget {
    public final int position;
    public final Feature feature;
    public final Menu menu;

    public MenuIconTarget2(Menu menu, int i, Feature feature) {
        this.menu = menu;
        this.position = i;
        this.feature = feature;
    }

    @Override // image.ImageTarget
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override // image.ImageTarget
    public final void onIconLoaded(Object obj) {
        Drawable drawable = (Drawable) obj;
        // Position 0 always targets the home discount item, whatever the feature. Other positions
        // use the feature's sort id. If no item has that id, findItem returns null and setIcon
        // throws.
        this.menu.findItem(this.position == 0 ? ScreenId.HOME_DISCOUNT.getId() : this.feature.getUniqueSortId()).setIcon(drawable);
    }
}
