package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class GameBinding implements ViewBinding {
    public final View scrollBottomText;
    public final Object bottomSheetContainer;
    public final View root;
    public final View swipeLayout;
    public final View pinEntry;
    public final RadioGroup radioGroup;
    public final View directionsModeGroup;
    public final RadioGroup locationGroup;
    public final View resendButton;
    public final View body;
    public final View icon;
    public final View subject;
    public final View leftIcon;
    public final View leftStatus;
    public final View footer;
    public final View footerIcon1;
    public final View footerText1;
    public final View footerIcon2;
    public final View footerText2;
    public final RadioGroup travelModeGroup;
    public final View back;
    public final TextView txtPinEntry;
    public final View errorText;
    public final ImageView animation;
    public final TextView textView22;
    public final TextView resendText;
    public final View barrier;
    public final View linearLayout;
    public final View resendOtp;
    public final View subTitle;
    /** The same view as root, under the name some callers use. */
    public final View discountItem;

    public GameBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
        this.scrollBottomText = null;
        this.bottomSheetContainer = null;
        this.root = p0;
        this.swipeLayout = null;
        this.pinEntry = null;
        this.radioGroup = null;
        this.directionsModeGroup = null;
        this.locationGroup = null;
        this.resendButton = (Object) p7 instanceof View ? (View) (Object) p7 : null;
        this.body = null;
        this.icon = null;
        this.subject = null;
        this.leftIcon = null;
        this.leftStatus = null;
        this.footer = null;
        this.footerIcon1 = null;
        this.footerText1 = null;
        this.footerIcon2 = null;
        this.footerText2 = null;
        this.travelModeGroup = null;
        this.back = (Object) p2 instanceof View ? (View) (Object) p2 : null;
        this.txtPinEntry = (Object) p10 instanceof TextView ? (TextView) (Object) p10 : null;
        this.errorText = (Object) p4 instanceof View ? (View) (Object) p4 : null;
        this.animation = (Object) p1 instanceof ImageView ? (ImageView) (Object) p1 : null;
        this.textView22 = (Object) p9 instanceof TextView ? (TextView) (Object) p9 : null;
        this.resendText = (Object) p7 instanceof TextView ? (TextView) (Object) p7 : null;
        this.barrier = (Object) p3 instanceof View ? (View) (Object) p3 : null;
        this.linearLayout = (Object) p5 instanceof View ? (View) (Object) p5 : null;
        this.resendOtp = (Object) p6 instanceof View ? (View) (Object) p6 : null;
        this.subTitle = (Object) p8 instanceof View ? (View) (Object) p8 : null;
        this.discountItem = this.root;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
