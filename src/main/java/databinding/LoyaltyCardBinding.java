/*
 * Holds the loyalty card screen's views, which callers hand over as untyped arguments instead of
 * having them looked up by id. The constructor keeps each argument only when it has the type of
 * its field, so a wrongly typed or absent view becomes null instead of failing, and callers must
 * check fields for null. Some arguments feed two fields of different types, and levelItem holds a
 * nested binding rather than a view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding built by its callers from the views they look up.
 */
public final class LoyaltyCardBinding implements ViewBinding {
    public final View root;
    public final View callSupport;
    public final TextView logout;
    public final ImageView barcodeImage;
    /**
     * Sub-binding for the level card; it is kept only when a LevelItemBinding is passed as p11.
     */
    public final LevelItemBinding levelItem;
    public final View manageButton2;
    public final TextView manageButton;
    public final TextView textView10;
    public final LottieAnimationView phoneAnimation;
    public final View offerContainer;
    public final TextView offerHeadline;
    public final TextView offerFinePrint;
    public final View cardsContainer;
    public final View cardsEmptyContainer;
    public final View arrowView;
    public final View barContainerView;
    public final View manageButtonView;
    public final View constraintLayoutView;
    public final View errorTextView;
    public final View barcodeImageView;
    public final View valueView;
    public final View value2View;
    /** The code's value shown under the barcode (R.id.value). */
    public final TextView codeValueText;
    /** Shown when the barcode cannot be drawn (the same view as errorTextView). */
    public final View errorText;

    /**
     * Argument positions do not follow field order: p16 is callSupport, p10 the barcode image and
     * p3 the manage button. p0 is stored without a check.
     */
    public LoyaltyCardBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19) {
        this.root = p0;
        this.callSupport = p16 instanceof View ? (View) p16 : null;
        this.logout = p17 instanceof TextView ? (TextView) p17 : null;
        this.barcodeImage = p10 instanceof ImageView ? (ImageView) p10 : null;
        this.levelItem = p11 instanceof LevelItemBinding ? (LevelItemBinding) p11 : null;
        this.manageButton2 = p4 instanceof View ? (View) p4 : null;
        this.manageButton = p3 instanceof TextView ? (TextView) p3 : null;
        this.textView10 = p15 instanceof TextView ? (TextView) p15 : null;
        this.phoneAnimation = p9 instanceof LottieAnimationView ? (LottieAnimationView) p9 : null;
        this.offerContainer = p12 instanceof View ? (View) p12 : null;
        this.offerHeadline = p14 instanceof TextView ? (TextView) p14 : null;
        this.offerFinePrint = p13 instanceof TextView ? (TextView) p13 : null;
        this.cardsContainer = p5 instanceof View ? (View) p5 : null;
        this.cardsEmptyContainer = p6 instanceof View ? (View) p6 : null;
        this.arrowView = p1 instanceof View ? (View) p1 : null;
        this.barContainerView = p2 instanceof View ? (View) p2 : null;
        // p3 also feeds manageButton; if it is a plain View and not a TextView, manageButton stays
        // null while manageButtonView still holds it.
        this.manageButtonView = p3 instanceof View ? (View) p3 : null;
        this.constraintLayoutView = p7 instanceof View ? (View) p7 : null;
        this.errorTextView = p8 instanceof View ? (View) p8 : null;
        this.barcodeImageView = p10 instanceof View ? (View) p10 : null;
        this.valueView = p18 instanceof View ? (View) p18 : null;
        this.value2View = p19 instanceof View ? (View) p19 : null;
        // p18 likewise feeds valueView and codeValueText, so both refer to one view when that view
        // is a TextView.
        this.codeValueText = p18 instanceof TextView ? (TextView) p18 : null;
        this.errorText = this.errorTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
