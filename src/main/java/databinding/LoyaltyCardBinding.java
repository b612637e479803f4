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

    public LoyaltyCardBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19) {
        this.root = p0;
        this.callSupport = (Object) p16 instanceof View ? (View) (Object) p16 : null;
        this.logout = (Object) p17 instanceof TextView ? (TextView) (Object) p17 : null;
        this.barcodeImage = (Object) p10 instanceof ImageView ? (ImageView) (Object) p10 : null;
        this.levelItem = (Object) p11 instanceof LevelItemBinding ? (LevelItemBinding) (Object) p11 : null;
        this.manageButton2 = (Object) p4 instanceof View ? (View) (Object) p4 : null;
        this.manageButton = (Object) p3 instanceof TextView ? (TextView) (Object) p3 : null;
        this.textView10 = (Object) p15 instanceof TextView ? (TextView) (Object) p15 : null;
        this.phoneAnimation = (Object) p9 instanceof LottieAnimationView ? (LottieAnimationView) (Object) p9 : null;
        this.offerContainer = (Object) p12 instanceof View ? (View) (Object) p12 : null;
        this.offerHeadline = (Object) p14 instanceof TextView ? (TextView) (Object) p14 : null;
        this.offerFinePrint = (Object) p13 instanceof TextView ? (TextView) (Object) p13 : null;
        this.cardsContainer = (Object) p5 instanceof View ? (View) (Object) p5 : null;
        this.cardsEmptyContainer = (Object) p6 instanceof View ? (View) (Object) p6 : null;
        this.arrowView = (Object) p1 instanceof View ? (View) (Object) p1 : null;
        this.barContainerView = (Object) p2 instanceof View ? (View) (Object) p2 : null;
        this.manageButtonView = (Object) p3 instanceof View ? (View) (Object) p3 : null;
        this.constraintLayoutView = (Object) p7 instanceof View ? (View) (Object) p7 : null;
        this.errorTextView = (Object) p8 instanceof View ? (View) (Object) p8 : null;
        this.barcodeImageView = (Object) p10 instanceof View ? (View) (Object) p10 : null;
        this.valueView = (Object) p18 instanceof View ? (View) (Object) p18 : null;
        this.value2View = (Object) p19 instanceof View ? (View) (Object) p19 : null;
        this.codeValueText = (Object) p18 instanceof TextView ? (TextView) (Object) p18 : null;
        this.errorText = this.errorTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
