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
    public final Object callSupport;
    public final Object logout;
    public final ImageView barcodeImage;
    public final Object levelItem;
    public final Object manageButton2;
    public final View manageButton;
    public final Object textView10;
    public final Object phoneAnimation;
    public final Object offerContainer;
    public final TextView offerHeadline;
    public final TextView offerFinePrint;
    public final Object cardsContainer;
    public final Object cardsEmptyContainer;
    public final Object arrowView;
    public final Object barContainerView;
    public final Object manageButtonView;
    public final Object constraintLayoutView;
    public final Object errorTextView;
    public final Object barcodeImageView;
    public final Object valueView;
    public final Object value2View;

    public LoyaltyCardBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19) {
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
