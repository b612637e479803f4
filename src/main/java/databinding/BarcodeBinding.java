/*
 * Holds the views of a barcode screen; it has no bind method, so its users construct it directly.
 * Two constructors fill different fields, apart from root: the public one takes a root plus
 * twenty-two loosely typed arguments and keeps each only if it has the expected class, while the
 * protected one is for subclasses and fills the barcode, timer, animation and drag fields. Every
 * field is final, so whatever a constructor leaves null stays null for the binding's life, and
 * getRoot returns the stored root either way.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding built by its callers from the views they look up.
 */
public class BarcodeBinding implements ViewBinding {
    /**
     * Filled only by the protected constructor, as are the other barcode, timer, drag and label
     * fields that the protected constructor names; the public constructor leaves them null.
     */
    public final ImageView barcodeImage;
    /**
     * codeValueText, errorText, tvCallSupport, tvLogout, dismiss, textView10, btnManage,
     * btnManage2, givShowPhone, the three offer fields, cardsContainer, container and
     * cardsEmptyContainer are set to null by both constructors, so readers must null-check them.
     */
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
    public final LottieAnimationView givShowPhone;
    public final View offerContainer;
    public final TextView offerHeadline;
    public final TextView offerFinePrint;
    /**
     * Apart from root, the only field the public constructor fills with a specific type; it comes
     * from p6, and only when p6 is an ImageView.
     */
    public final ImageView cardImage;
    public final View cardsContainer;
    public final View container;
    /**
     * The view getRoot returns; it is stored without a type check, so it is null if the caller
     * passed null.
     */
    public final View root;
    public final View cardsEmptyContainer;
    /**
     * From here to textView8 the fields take p1 to p22 in order, skipping p6; they are typed View,
     * so any view subclass is kept.
     */
    public final View imageView;
    public final View relativeLayout;
    public final View button;
    public final View button2;
    public final View imageView2;
    public final View cardView2;
    public final View constraintLayout;
    public final View linearLayout;
    public final View button3;
    public final View textView;
    public final View lottieAnimationView;
    public final View guideline;
    public final View imageView3;
    public final View relativeLayout2;
    public final View textView2;
    public final View textView3;
    public final View textView4;
    public final View textView5;
    public final View textView6;
    public final View textView7;
    public final View textView8;

    /**
     * Each Object argument is kept only when its instanceof check passes, so a null or non-view
     * argument leaves its field null rather than throwing; for example, a String at p3 gives
     * button == null. p0 is stored without a check.
     */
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
        // p6 must be an ImageView: a plain View here fails the check and cardImage stays null,
        // whereas the slots around it accept any View.
        this.cardImage = p6 instanceof ImageView ? (ImageView) p6 : null;
        this.cardsContainer = null;
        this.container = null;
        this.root = p0;
        this.cardsEmptyContainer = null;
        this.imageView = p1 instanceof View ? (View) p1 : null;
        this.relativeLayout = p2 instanceof View ? (View) p2 : null;
        this.button = p3 instanceof View ? (View) p3 : null;
        this.button2 = p4 instanceof View ? (View) p4 : null;
        this.imageView2 = p5 instanceof View ? (View) p5 : null;
        this.cardView2 = p7 instanceof View ? (View) p7 : null;
        this.constraintLayout = p8 instanceof View ? (View) p8 : null;
        this.linearLayout = p9 instanceof View ? (View) p9 : null;
        this.button3 = p10 instanceof View ? (View) p10 : null;
        this.textView = p11 instanceof View ? (View) p11 : null;
        this.lottieAnimationView = p12 instanceof View ? (View) p12 : null;
        this.guideline = p13 instanceof View ? (View) p13 : null;
        this.imageView3 = p14 instanceof View ? (View) p14 : null;
        this.relativeLayout2 = p15 instanceof View ? (View) p15 : null;
        this.textView2 = p16 instanceof View ? (View) p16 : null;
        this.textView3 = p17 instanceof View ? (View) p17 : null;
        this.textView4 = p18 instanceof View ? (View) p18 : null;
        this.textView5 = p19 instanceof View ? (View) p19 : null;
        this.textView6 = p20 instanceof View ? (View) p20 : null;
        this.textView7 = p21 instanceof View ? (View) p21 : null;
        this.textView8 = p22 instanceof View ? (View) p22 : null;
    }

    /**
     * For a screen binding that shows a barcode with a countdown (fragment_redeem): the views the
     * shared barcode, timer, animation and drag code works on. All other fields stay null.
     */
    protected BarcodeBinding(View root, ImageView barcodeImage, TextView barcodeValue, TextView valueLabel, View placeholder, View ivBarcode,
            TextView description, View showMoreButton, TextView timerText, CircularProgressBar progressBar, TextView timerLabel,
            TextView hintText, View closeButton, View animatedView, View contentLayout, View dragView, View dragTarget) {
        // Stores each argument unchecked, so a null passed for, say, progressBar is kept as null;
        // the generic fields filled by the public constructor stay null here.
        this.barcodeImage = barcodeImage;
        this.codeValueText = null;
        this.errorText = null;
        this.dragView = dragView;
        this.dragTarget = dragTarget;
        this.timerText = timerText;
        this.progressBar = progressBar;
        this.timerLabel = timerLabel;
        this.hintText = hintText;
        this.closeButton = closeButton;
        this.animatedView = animatedView;
        this.contentLayout = contentLayout;
        this.description = description;
        this.showMoreButton = showMoreButton;
        this.placeholder = placeholder;
        this.valueLabel = valueLabel;
        this.barcodeValue = barcodeValue;
        this.tvCallSupport = null;
        this.tvLogout = null;
        this.ivBarcode = ivBarcode;
        this.dismiss = null;
        this.textView10 = null;
        this.btnManage = null;
        this.btnManage2 = null;
        this.givShowPhone = null;
        this.offerContainer = null;
        this.offerHeadline = null;
        this.offerFinePrint = null;
        // cardImage comes only from the public constructor, so a subclass using this constructor
        // never has a card image.
        this.cardImage = null;
        this.cardsContainer = null;
        this.container = null;
        this.root = root;
        this.cardsEmptyContainer = null;
        this.imageView = null;
        this.relativeLayout = null;
        this.button = null;
        this.button2 = null;
        this.imageView2 = null;
        this.cardView2 = null;
        this.constraintLayout = null;
        this.linearLayout = null;
        this.button3 = null;
        this.textView = null;
        this.lottieAnimationView = null;
        this.guideline = null;
        this.imageView3 = null;
        this.relativeLayout2 = null;
        this.textView2 = null;
        this.textView3 = null;
        this.textView4 = null;
        this.textView5 = null;
        this.textView6 = null;
        this.textView7 = null;
        this.textView8 = null;
    }

    /**
     * Returns whichever root the constructor stored; nothing here inflates or attaches it.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
