package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout loyalty_card.
 */
public final class LoyaltyCardBinding implements ViewBinding {
    public final View root;
    public final View callSupport;
    public final View logout;
    public final View barcodeImage;
    public final View levelItem;
    public final View manageButton2;
    public final View manageButton;
    public final View textView10;
    public final View phoneAnimation;
    public final View offerContainer;
    public final View offerHeadline;
    public final View offerFinePrint;
    public final View cardsContainer;
    public final View cardsEmptyContainer;

    public LoyaltyCardBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13) {
        this.root = p0;
        this.callSupport = p1;
        this.logout = p2;
        this.barcodeImage = p3;
        this.levelItem = p4;
        this.manageButton2 = p5;
        this.manageButton = p6;
        this.textView10 = p7;
        this.phoneAnimation = p8;
        this.offerContainer = p9;
        this.offerHeadline = p10;
        this.offerFinePrint = p11;
        this.cardsContainer = p12;
        this.cardsEmptyContainer = p13;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
