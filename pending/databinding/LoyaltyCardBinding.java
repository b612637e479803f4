package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout loyalty_card.
 */
public final class LoyaltyCardBinding implements ViewBinding {
    public final View root;
    public final View callSupport;
    public final View logout;
    public final ImageView barcodeImage;
    public final Object levelItem;
    public final View manageButton2;
    public final View manageButton;
    public final View textView10;
    public final View phoneAnimation;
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

    public LoyaltyCardBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, Object p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19) {
        this.root = p0;
        this.callSupport = p16;
        this.logout = p17;
        this.barcodeImage = null;
        this.levelItem = p11;
        this.manageButton2 = p4;
        this.manageButton = null;
        this.textView10 = p15;
        this.phoneAnimation = p9;
        this.offerContainer = p12;
        this.offerHeadline = (Object) p14 instanceof TextView ? (TextView) (Object) p14 : null;
        this.offerFinePrint = (Object) p13 instanceof TextView ? (TextView) (Object) p13 : null;
        this.cardsContainer = p5;
        this.cardsEmptyContainer = p6;
        this.arrowView = p1;
        this.barContainerView = p2;
        this.manageButtonView = p3;
        this.constraintLayoutView = p7;
        this.errorTextView = p8;
        this.barcodeImageView = p10;
        this.valueView = p18;
        this.value2View = p19;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
