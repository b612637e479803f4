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
    public final TextView tvCallSupport;
    public final TextView tvLogout;
    public final View ivBarcode;
    public final View dismiss;
    public final TextView textView10;
    public final TextView btnManage;
    public final View btnManage2;
    public final View givShowPhone;
    public final View offerContainer;
    public final TextView offerHeadline;
    public final TextView offerFinePrint;
    public final Object cardImage;
    public final View cardsContainer;
    public final View container;
    public final View root;
    public final View cardsEmptyContainer;
    public final Object imageView;
    public final Object relativeLayout;
    public final Object button;
    public final Object button2;
    public final Object imageView2;
    public final Object cardView2;
    public final Object constraintLayout;
    public final Object linearLayout;
    public final Object button3;
    public final Object textView;
    public final Object lottieAnimationView;
    public final Object guideline;
    public final Object imageView3;
    public final Object relativeLayout2;
    public final Object textView2;
    public final Object textView3;
    public final Object textView4;
    public final Object textView5;
    public final Object textView6;
    public final Object textView7;
    public final Object textView8;

    public BarcodeBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20, Object p21, Object p22) {
        this.barcodeImage = null;
        this.codeValueText = null;
        this.errorText = null;
        this.dragView = null;
        this.dragTarget = null;
        this.timerText = null;
        this.progressBar = null;
        this.timerLabel = null;
        this.hintText = null;
        this.closeButton = null;
        this.animatedView = null;
        this.contentLayout = null;
        this.description = null;
        this.showMoreButton = null;
        this.placeholder = null;
        this.valueLabel = null;
        this.barcodeValue = null;
        this.tvCallSupport = null;
        this.tvLogout = null;
        this.ivBarcode = null;
        this.dismiss = null;
        this.textView10 = null;
        this.btnManage = null;
        this.btnManage2 = null;
        this.givShowPhone = null;
        this.offerContainer = null;
        this.offerHeadline = null;
        this.offerFinePrint = null;
        this.cardImage = p6;
        this.cardsContainer = null;
        this.container = null;
        this.root = p0;
        this.cardsEmptyContainer = null;
        this.imageView = p1;
        this.relativeLayout = p2;
        this.button = p3;
        this.button2 = p4;
        this.imageView2 = p5;
        this.cardView2 = p7;
        this.constraintLayout = p8;
        this.linearLayout = p9;
        this.button3 = p10;
        this.textView = p11;
        this.lottieAnimationView = p12;
        this.guideline = p13;
        this.imageView3 = p14;
        this.relativeLayout2 = p15;
        this.textView2 = p16;
        this.textView3 = p17;
        this.textView4 = p18;
        this.textView5 = p19;
        this.textView6 = p20;
        this.textView7 = p21;
        this.textView8 = p22;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
