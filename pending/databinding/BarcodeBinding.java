package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding for layout barcode.
 */
public final class BarcodeBinding implements ViewBinding {
    public final ImageView barcodeImage;
    public final TextView codeValueText;
    public final View errorText;
    public final View dragView;
    public final View dragTarget;
    public final TextView timerText;
    public final CircularProgressBar progressBar;
    public final TextView timerLabel;
    public final TextView hintText;
    public final View closeButton;
    public final View animatedView;
    public final View contentLayout;
    public final TextView description;
    public final View showMoreButton;
    public final View placeholder;
    public final TextView valueLabel;
    public final View barcodeValue;
    public final View tvCallSupport;
    public final View tvLogout;
    public final View ivBarcode;
    public final View dismiss;
    public final View textView10;
    public final View btnManage;
    public final View btnManage2;
    public final View givShowPhone;
    public final View offerContainer;
    public final View offerHeadline;
    public final View offerFinePrint;
    public final View cardImage;
    public final View cardsContainer;
    public final View container;
    public final View root;
    public final View cardsEmptyContainer;

    public BarcodeBinding(View p0, ImageView p1, TextView p2, View p3, View p4, View p5, TextView p6, CircularProgressBar p7, TextView p8, TextView p9, View p10, View p11, View p12, TextView p13, View p14, View p15, TextView p16, View p17, View p18, View p19, View p20, View p21, View p22, View p23, View p24, View p25, View p26, View p27, View p28, View p29, View p30, View p31, View p32) {
        this.root = p0;
        this.barcodeImage = p1;
        this.codeValueText = p2;
        this.errorText = p3;
        this.dragView = p4;
        this.dragTarget = p5;
        this.timerText = p6;
        this.progressBar = p7;
        this.timerLabel = p8;
        this.hintText = p9;
        this.closeButton = p10;
        this.animatedView = p11;
        this.contentLayout = p12;
        this.description = p13;
        this.showMoreButton = p14;
        this.placeholder = p15;
        this.valueLabel = p16;
        this.barcodeValue = p17;
        this.tvCallSupport = p18;
        this.tvLogout = p19;
        this.ivBarcode = p20;
        this.dismiss = p21;
        this.textView10 = p22;
        this.btnManage = p23;
        this.btnManage2 = p24;
        this.givShowPhone = p25;
        this.offerContainer = p26;
        this.offerHeadline = p27;
        this.offerFinePrint = p28;
        this.cardImage = p29;
        this.cardsContainer = p30;
        this.container = p31;
        this.cardsEmptyContainer = p32;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
