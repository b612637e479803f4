package com.torlarel.app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout element_item.
 */
public final class ElementItemBinding implements ViewBinding {
    public final View valueFooter;
    public final View value;
    public final View chartBackground;
    public final View root;
    public final View chartProgress;
    public final View icon;
    public final View contentLayout;
    public final View guideline;
    public final View subject;
    public final View fineFooterView;
    public final View footer;

    public ElementItemBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10) {
        this.root = p0;
        this.valueFooter = p1;
        this.value = p2;
        this.chartBackground = p3;
        this.chartProgress = p4;
        this.icon = p5;
        this.contentLayout = p6;
        this.guideline = p7;
        this.subject = p8;
        this.fineFooterView = p9;
        this.footer = p10;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
