/*
 * Holds twenty views of a card screen that its callers look up and pass in: buttons, texts,
 * containers, two card views, an image and a progress bar. It does no lookup and no null checks of
 * its own. The constructor maps argument positions to fields, and getRoot hands back the outer
 * FrameLayout.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class LoyaltyCardBinding implements ViewBinding {
    public final ImageView shareButton;
    public final Button manageButton;
    public final TextView helpText;
    public final ImageView packageImage;
    public final TextView subtitleText;
    public final FrameLayout root;
    public final ConstraintLayout codeContainer;
    public final TextView codeId;
    public final ConstraintLayout constraint;
    public final FrameLayout networkContainer;
    public final ConstraintLayout emptyCode;
    public final TextView expiry;
    public final TextView genDate;
    public final TextView activePackage;
    public final CardView imageContainer;
    public final CardView imageContainer2;
    public final ProgressBar view14;
    public final TextView view17;
    public final TextView view18;
    public final TextView view19;

    /**
     * Positions are not in field order. p8 is shareButton, p9 helpText, p13 packageImage, p15
     * manageButton and p16 subtitleText. The others land in the field of the same index, for
     * example p10 activePackage and p14 view14. Swapping two arguments of the same type compiles
     * without error, so check each position against this map.
     */
    public LoyaltyCardBinding(FrameLayout p0, ConstraintLayout p1, TextView p2, ConstraintLayout p3, FrameLayout p4, ConstraintLayout p5, TextView p6, TextView p7, ImageView p8, TextView p9, TextView p10, CardView p11, CardView p12, ImageView p13, ProgressBar p14, Button p15, TextView p16, TextView p17, TextView p18, TextView p19) {
        this.shareButton = p8;
        this.manageButton = p15;
        this.helpText = p9;
        this.packageImage = p13;
        this.subtitleText = p16;
        this.root = p0;
        this.codeContainer = p1;
        this.codeId = p2;
        this.constraint = p3;
        this.networkContainer = p4;
        this.emptyCode = p5;
        this.expiry = p6;
        this.genDate = p7;
        this.activePackage = p10;
        this.imageContainer = p11;
        this.imageContainer2 = p12;
        this.view14 = p14;
        this.view17 = p17;
        this.view18 = p18;
        this.view19 = p19;
    }

    /**
     * Declared with the FrameLayout return type, so callers get the root without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

}
