/*
 * Holds the eleven views of one element card, several with concrete types such as the circular
 * progress bar and text views, so callers can set them without casting. getRoot returns the root
 * argument.
 */
package com.torlarel.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding built by its callers from the views they look up.
 */
public final class ElementItemBinding implements ViewBinding {
    public final View valueFooter;
    public final TextView value;
    public final View chartBackground;
    public final View root;
    public final CircularProgressBar chartProgress;
    public final ImageView icon;
    public final View contentLayout;
    public final View guideline;
    public final TextView subject;
    public final TextView fineFooterView;
    public final TextView footer;

    /**
     * Parameters follow a different order from the field declarations. p0 is root, then
     * valueFooter, value, chartBackground, chartProgress, icon, contentLayout, guideline, subject,
     * fineFooterView and footer.
     */
    public ElementItemBinding(View p0, View p1, TextView p2, View p3, CircularProgressBar p4, ImageView p5, View p6, View p7, TextView p8, TextView p9, TextView p10) {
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
