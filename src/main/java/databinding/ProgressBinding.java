/*
 * Holds the root and sixteen views of the progress layout as its caller hands them over. Nothing
 * is looked up or checked, so any field is null when the caller passes null.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class ProgressBinding implements ViewBinding {
    public final View root;
    public final View headerContainer;
    public final View headerImageView;
    public final View qrCodeView;
    public final View barcodeView;
    public final View altIdView;
    public final View offersView;
    public final View paymentsView;
    public final View callSupportView;
    public final View codeFiveView;
    public final View cardFrontView;
    public final View cardBackView;
    public final View codeOneView;
    public final View codeFourView;
    public final View codeThreeView;
    public final View codeTwoView;
    public final View barcodeFrame;

    /**
     * Arguments go to fields strictly by position, from p1 headerContainer through p16
     * barcodeFrame; all are View, so a swapped pair still compiles and binds the wrong views.
     */
    public ProgressBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16) {
        this.root = p0;
        this.headerContainer = p1;
        this.headerImageView = p2;
        this.qrCodeView = p3;
        this.barcodeView = p4;
        this.altIdView = p5;
        this.offersView = p6;
        this.paymentsView = p7;
        this.callSupportView = p8;
        this.codeFiveView = p9;
        this.cardFrontView = p10;
        this.cardBackView = p11;
        this.codeOneView = p12;
        this.codeFourView = p13;
        this.codeThreeView = p14;
        this.codeTwoView = p15;
        this.barcodeFrame = p16;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The frame that holds the spinner (the header container of this layout). */
    public View getProgressFrame() {
        return headerContainer;
    }

}
