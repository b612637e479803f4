/*
 * Groups eight views of a button row into fields, filled from the constructor arguments in order.
 * getRoot returns the first argument.
 */
package com.torlarel.app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class ButtonItemBinding implements ViewBinding {
    public final View root;
    public final View jumboButton;
    public final View defaultButton;
    public final View label;
    public final View subtitle;
    public final View background;
    public final View icon;
    public final View iconAlt;

    /**
     * p0 is the root. p1 to p7 map to jumboButton through iconAlt in field order, and none of them
     * is checked for null.
     */
    public ButtonItemBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7) {
        this.root = p0;
        this.jumboButton = p1;
        this.defaultButton = p2;
        this.label = p3;
        this.subtitle = p4;
        this.background = p5;
        this.icon = p6;
        this.iconAlt = p7;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
