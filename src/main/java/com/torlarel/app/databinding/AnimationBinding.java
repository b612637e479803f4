/*
 * Holds fourteen views of one animated card so callers can reach them as fields. The constructor
 * stores its arguments in declaration order, and getRoot hands back the first one.
 */
package com.torlarel.app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class AnimationBinding implements ViewBinding {
    public final View root;
    public final View image;
    public final View subject;
    public final View finePrint;
    public final View finePrintIcon;
    public final View pointsReceived;
    public final View pointsThreshold;
    public final View counterContainer;
    public final View stateText;
    public final View routeTitle;
    public final View actionIcon;
    public final View scannedOverlay;
    public final View redeemButton;
    public final View underline;
    /** The view that fades out after the scanned animation: the same as scannedOverlay. */
    public final View fadingView;

    /**
     * Argument order decides each field. p0 is the root, and p1 to p10 follow the fields from
     * image to actionIcon. p11 fills both scannedOverlay and fadingView, and p12 and p13 are
     * redeemButton and underline.
     */
    public AnimationBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13) {
        this.root = p0;
        this.image = p1;
        this.subject = p2;
        this.finePrint = p3;
        this.finePrintIcon = p4;
        this.pointsReceived = p5;
        this.pointsThreshold = p6;
        this.counterContainer = p7;
        this.stateText = p8;
        this.routeTitle = p9;
        this.actionIcon = p10;
        this.scannedOverlay = p11;
        this.fadingView = p11;
        this.redeemButton = p12;
        this.underline = p13;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
